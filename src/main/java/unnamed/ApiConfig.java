/*
 * Builds endpoint URLs from one base address when the class loads, and chooses a profile image
 * URL. The choice checks, in order: a full http path, a stored relative path, a Facebook id, then
 * a default image.
 */
package unnamed;

public class ApiConfig {
  /**
   * This is not final, but the block below reads it only once, at class load.
   */
  public static String baseUrl = Constants.BASE_URL + "api/";
  public static String defaultProfileImagePath;
  public static String notificationUrl;
  public static String followersUrl;
  public static String getFollow;
  public static String deletePhotoUrl;

  static {
    String profileUpdateService = baseUrl+"get_and_update_profile_info.php";
    // Field initializers and this block run in textual order at class load, so baseUrl is already
    // set here. Reassigning baseUrl later does not update these strings.
    defaultProfileImagePath = baseUrl+"data/default/profile/default";
    String storeImageService = baseUrl+"user_profile_image_upload_1.php";
    String profileInformationService = baseUrl+"get_profile_info.php";
    String getProfileImagesService = baseUrl+"user_profile_images_get.php?t=6446";
    String searchUserService = baseUrl+"search_user.php";
    notificationUrl = baseUrl+"get_notification.php";
    String loginService = baseUrl+"login.php?afsdfas=12121";
    String imageLikeService = baseUrl+"image_like.php?t=6446";
    followersUrl = baseUrl+"get_followers.php";
    getFollow = baseUrl+"get_follow.php";
    String imageGetService = baseUrl+"image_get.php?t=6446";
    String reportPhoto = baseUrl+"report_photo.php?t=6446";
    deletePhotoUrl = baseUrl+"delete_photo.php?t=6446";
    String saveTokenToServer = baseUrl+"save_token.php?afsdfas=12121";
  }

  public static String facebookPicturePath(String id){
    // Always asks for the small picture; the size argument of resolveImageUrl is not used on this
    // path.
    return "https://graph.facebook.com/"+id+"/picture?type=small";
  }

  public static String resolveImageUrl(String imagePath, String facebookId, String size){
    String resolvedUrl = null;

    // If starts with HTTP, use it directly
    if (imagePath != null && imagePath.startsWith("http")) {
      return imagePath;
    }

    // If not null, add size parameter
    if (imagePath != null && !imagePath.equals("null") && imagePath.length() > 2) {
      return FollowButtonHelper.buildImageUrlWithSize(imagePath, size);
    }

    // Try Facebook picture
    if ("".equals(facebookId) || "-1".equals(facebookId) || facebookId == null || facebookId.equals("null")) {
      // Facebook ID not found
      if (imagePath != null && imagePath.startsWith("http") && !"".equals(imagePath) && !"null".equals(imagePath)) {
        resolvedUrl = imagePath;
      } else {
        // For example, with no usable path or id and size "large", this yields
        // defaultProfileImagePath + "_large.jpg".
        resolvedUrl = ApiConfig.defaultProfileImagePath + "_" + size + ".jpg";
      }
    } else {
      resolvedUrl = facebookPicturePath(facebookId);
    }

    return resolvedUrl;

  }
}
