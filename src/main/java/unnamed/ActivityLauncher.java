/*
 * Loads remote ad and template settings into the shared SessionState singleton and starts editor
 * screens. Each fetch method sets a loading flag and downloads JSON with an async HTTP client. It
 * parses the JSON through parseAdSettings or parseTemplates and, on success, caches the raw JSON
 * in preferences. On a bad response it falls back to the matching load method, which parses the
 * cached copy again. Both parsers clear their part of SessionState before filling it, so a parse
 * that fails partway leaves only what was read before the error. launch maps an AnalyticsEvent to
 * an activity intent with extra flags.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.common.ColorSplash_AppController;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoBlenderActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoCutEditorActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoEditorActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoInPhotoActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoModifierActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoSquareActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionBasicGridActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionFrameActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionNiceGirdActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoCutActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoPlusActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityLauncher {
	
	/**
	 * Delegates to parseTemplates. It returns true whenever the JSON has a template array, even if
	 * no template ends up in any list.
	 */
	public static boolean parseTemplateJson(String myJSON) {
    	return parseTemplates(myJSON);
    }
	
	public static boolean parseAdSettings(String myJSON) {
		
		// Clearing first means a response that fails partway leaves settings holding only the
		// entries parsed before the failure.
		SessionState.getInstance().settings.reset();
        try {
        	
        	JSONObject jsonRootObject = new JSONObject(myJSON);
        	
            //Get the instance of JSONArray that contains JSONObjects
            JSONArray jsonArray = jsonRootObject.getJSONArray("ads");
            
            //Iterate the jsonArray and collect the advertised apps
            for(int i=0; i<jsonArray.length(); i++){
                
            	// Each getString throws when its key is missing, so one incomplete ad entry aborts
            	// the whole parse through the outer catch. Of the seven keys, only packageName is
            	// kept.
            	AdApp adApp = new AdApp();
            	jsonArray.getJSONObject(i).getString("appName");
            	jsonArray.getJSONObject(i).getString("pubName");
            	jsonArray.getJSONObject(i).getString("icon");
            	jsonArray.getJSONObject(i).getString("description");
            	jsonArray.getJSONObject(i).getString("promotionPhoto");
            	jsonArray.getJSONObject(i).getString("promotionLink");
            	adApp.packageName = jsonArray.getJSONObject(i).getString("packageName");
            	
            	// Drops ads whose package name contains this app's own package name, so this app
            	// is not listed. For example, with package com.a.b an entry for com.a.b.pro is
            	// dropped too.
            	if(adApp.packageName == null || !adApp.packageName.contains(ColorSplash_AppController.getInstance().getPackageName()))
            		SessionState.getInstance().settings.ads.add(adApp);
            }
            
            // The three promotion fields are optional. If one is missing, the fields before it
            // stay set and the rest are left as reset() set them.
            try {
            	SessionState.getInstance().settings.promotedPackage = jsonRootObject.getString("promotedPackage");
            	SessionState.getInstance().settings.promotedLink = jsonRootObject.getString("promotedLink");
            	SessionState.getInstance().settings.autoRandom = jsonRootObject.getString("autoRandom");
            } catch (Exception ex) {	    
            }
            
            // A missing homeAd block or a bad custom app entry stops only this section, and apps
            // added before the failure stay in homeAds. These entries are not filtered by this
            // app's package.
            try {
            	
            	JSONObject homeAdSetting = jsonRootObject.getJSONObject("homeAd");
            	SessionState.getInstance().settings.homeAdType = homeAdSetting.getString("homeAdType");
            	
            	JSONArray myCustomAppsArray = homeAdSetting.getJSONArray("myCustomApps");
            	
            	for(int i=0; i<myCustomAppsArray.length(); i++) {
            		AdApp adApp = new AdApp();
                	myCustomAppsArray.getJSONObject(i).getString("appName");
                	myCustomAppsArray.getJSONObject(i).getString("pubName");
                	myCustomAppsArray.getJSONObject(i).getString("icon");
                	myCustomAppsArray.getJSONObject(i).getString("description");
                	myCustomAppsArray.getJSONObject(i).getString("promotionPhoto");
                	myCustomAppsArray.getJSONObject(i).getString("promotionLink");
                	adApp.packageName = myCustomAppsArray.getJSONObject(i).getString("packageName");
                	SessionState.getInstance().settings.homeAds.add(adApp);
            	}
            	
            } catch (Exception ex) {	
			}
            
            // A missing frameSetting or myFrames skips all frames. Inside each entry, every field
            // is read in its own try, so a missing key leaves that field unset but still adds the
            // category.
            try {
            	
            	JSONObject frameSetting = jsonRootObject.getJSONObject("frameSetting");
            	JSONArray myFramesArray = frameSetting.getJSONArray("myFrames");
            	
            	for(int i=0; i<myFramesArray.length(); i++) {
                    
                	TemplateCategory templateCategory = new TemplateCategory();

                	try {
	                	templateCategory.title = myFramesArray.getJSONObject(i).getString("frameName");
            		} catch (Exception ex) {
         			}
                	
                	try {
	                	templateCategory.id =  myFramesArray.getJSONObject(i).getString("frameCode");
            		} catch (Exception ex) {
         			}
                	
                	try {
                		// size arrives as a string and is parsed, so a non-numeric value leaves
                		// imageCount unchanged.
                		templateCategory.imageCount = Integer.parseInt(myFramesArray.getJSONObject(i).getString("size"));
	            	} catch (Exception ex) {
	        		}

                	try {
                		myFramesArray.getJSONObject(i).getString("icon");
	            	} catch (Exception ex) {
	        		}
                	
                	try {

	                	String ratio = myFramesArray.getJSONObject(i).getString("ratio");
						AspectRatio ratioType;
						
						if(ratio.contains("3:4"))
							ratioType = AspectRatio.R3_4;
							
						else if(ratio.contains("4:3"))
							ratioType = AspectRatio.R4_3;

						if(ratio.contains("1:1"))
							ratioType = AspectRatio.R1_1;

            		} catch (Exception ex) {
         			}
                	
                	SessionState.getInstance().settings.frames.add(templateCategory);
            	}
            } catch (Exception ex) {	    
			}
            
            // Stickers use the same per-field tolerance as frames. A missing stickerName or
            // stickerCode, or a missing or non-numeric size, leaves that field unchanged.
            try {
            	
            	JSONObject stickerSetting = jsonRootObject.getJSONObject("stickerSetting");
            	JSONArray myStickersArray = stickerSetting.getJSONArray("myStickers");
            	
            	for(int i=0; i<myStickersArray.length(); i++) {
                    
                	StickerCategory stickerCategory = new StickerCategory();

                	try {
	                	stickerCategory.title = myStickersArray.getJSONObject(i).getString("stickerName");
            		} catch (Exception ex) {
         			}
                	
                	try {
	                	stickerCategory.id =  myStickersArray.getJSONObject(i).getString("stickerCode");
            		} catch (Exception ex) {
         			}
                	
                	try {
                		stickerCategory.imageCount = Integer.parseInt(myStickersArray.getJSONObject(i).getString("size"));
	            	} catch (Exception ex) {
	        		}
                	
                	SessionState.getInstance().settings.stickers.add(stickerCategory);
            	}
            } catch (Exception ex) {	    
			}
            
            // photoCountLimit becomes 0 when photoIPSetting or countSize is missing or not an
            // integer. By contrast, it becomes 15 when the whole parse fails.
            try {
            	
            	JSONObject photoIPSetting = jsonRootObject.getJSONObject("photoIPSetting");
            	String countSize = photoIPSetting.getString("countSize");
            	SessionState.getInstance().settings.photoCountLimit = Integer.parseInt(countSize);
                    
            } catch (Exception ex) {
            	SessionState.getInstance().settings.photoCountLimit = 0;
			}
            
            // Reaching here means the ads array parsed fully. The optional sections may still have
            // failed silently.
            return true;

        } catch (Exception ex) {
        	
        	// Runs only when the JSON, the ads array or an ad entry can't be read. Entries already
        	// added to settings stay in place.
        	SessionState.getInstance().settings.photoCountLimit = 15;
        }
        return false;
	}
	
	public static void loadAdSettings() {
		// With no cache, the default empty string fails JSON parsing, so ads stay empty and
		// photoCountLimit becomes 15. Both flags end false even when the cache parses, marking the
		// settings as not freshly loaded.
		parseAdSettings(PrefsHelper.getString(ColorSplash_AppController.getInstance(), "PREF_APP_SETTING",""));
		SessionState.getInstance().settings.loadingAds = false;
		SessionState.getInstance().settings.adsLoaded = false;
	}
	
	public static void fetchAdSettings(final AdListenerAdapter listener) {
		
		// Every callback path below clears this flag again.
		SessionState.getInstance().settings.loadingAds = true;
		String url = Constants.appSettingsUrl;
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
				
				SessionState.getInstance().settings.loadingAds = false;
				SessionState.getInstance().settings.adsLoaded = false;
				listener.onFailure(null);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] response) {
				
				try {
					// The UTF-8 decode declares a checked exception, which the catch below handles
					// the same way as a network failure.
					String myJSON = new String(response, "UTF-8");
					// The JSON is cached only after it parses, so an unparsable response does not
					// replace the cached copy.
					if(parseAdSettings(myJSON)) {
						SessionState.getInstance().settings.loadingAds = false;
						SessionState.getInstance().settings.adsLoaded = true;
				    	PrefsHelper.putString(ColorSplash_AppController.getInstance(), "PREF_APP_SETTING", myJSON);
					}
					else {
						// parseAdSettings has already reset and partly filled settings, so the
						// cached JSON is parsed again to restore the last good state before
						// failure is reported.
						loadAdSettings();
						SessionState.getInstance().settings.loadingAds = false;
						SessionState.getInstance().settings.adsLoaded = false;
						listener.onFailure(null);
					}
				} catch (Exception e) {
					SessionState.getInstance().settings.loadingAds = false;
					SessionState.getInstance().settings.adsLoaded = false;
					listener.onFailure(null);
				}
			}
		});
	}
	
	/**
	 * Builds the template lists from JSON and checks each template's files on disk, one subfolder
	 * per template id. It returns false only when the JSON or its template array can't be read. A
	 * per-template error stops the loop but still returns true.
	 */
	public static boolean parseTemplates(String myJSON) {
		
        try {
        	
        	ArrayList<String> templateIds = new ArrayList<String>();
        	try {
	        	// If this read fails, templateIds stays the empty list and no template is marked
	        	// favourite.
	        	templateIds = PrefsHelper.getStringList(ColorSplash_AppController.getInstance(), "PREF_SETTING_LIST_FAVOURITE_TEMPLATE");
	        } catch (Exception ex) {
	        }
        	
			File path = null;
			try {
				// Android's getDir creates the directory if needed, and mode 0 is private. If the
				// call throws, path stays null and the loop stops at the first template.
				path = ColorSplash_AppController.getInstance().getDir("chumob-templates", 0);
			} catch (Exception ex) {
			}
        	
        	// History is reset before the JSON is parsed, so invalid JSON leaves every list empty.
        	SessionState.getInstance().history.reset();
        	
            JSONObject jsonRootObject = new JSONObject(myJSON);
            JSONArray jsonArray = jsonRootObject.getJSONArray("template");
            
            for(int i=0; i<jsonArray.length(); i++){
                
            	Template temp = new Template();

            	// Each field is set in its own try, so a missing key leaves that field unset
            	// without dropping the template.
            	try {
            		temp.setId(jsonArray.getJSONObject(i).getString("id"));
            	} catch (Exception ex) {
        		}

            	try {
            		temp.setTitle(jsonArray.getJSONObject(i).getString("title"));
            	} catch (Exception ex) {
        		}

            	try {
            		temp.setCodeName(jsonArray.getJSONObject(i).getString("codeName"));
            	} catch (Exception ex) {
        		}

            	try {
            		temp.setEditorType(jsonArray.getJSONObject(i).getString("editorType"));
            	} catch (Exception ex) {
        		}

            	try {
            		temp.setTemplateType(jsonArray.getJSONObject(i).getString("templateType"));
            	} catch (Exception ex) {
        		}

            	try {
            		temp.setRatioType(jsonArray.getJSONObject(i).getString("ratioType"));
            	} catch (Exception ex) {
        		}

            	try {
            		temp.setFavourite(FavouriteUtils.isFavourite(templateIds, temp.getId()));
            	} catch (Exception ex) {
        		}
            	
            	try {
            		
            		// With no directory, the loop ends at the first template, so this parse adds
            		// nothing, yet the method still returns true.
            		if(path == null)
            			break;

            		// Example: id 42 gives <dir>/42/demo.png, with frame.png, top.png and mark.png
            		// beside it in the same folder.
            		File demoFile = new File(path.getAbsolutePath() + "/" + temp.getId() + "/demo.png");

            		File frameFile = new File(path.getAbsolutePath() + "/" + temp.getId() + "/frame.png");
            		File topFile = new File(path.getAbsolutePath() + "/" + temp.getId() + "/top.png");
            		File markFile = new File(path.getAbsolutePath() + "/" + temp.getId() + "/mark.png");


	        		// Only templates with a demo image can reach allTemplates or templates; those
	        		// without one still join favourites and newTemplates below if flagged. A null
	        		// editor type makes ordinal() throw, which ends the loop through the catch.
	        		if(demoFile.exists()) {
    					temp.setDemoExists(true);
    					
    					// editor types 1 to 3 fall through to the following file checks
	        			switch(temp.getEditorType().ordinal())
	        			{
		        			// Traced through the fall-through: ordinal 1 is always available.
		        			// Ordinal 2 is available with frame.png, or with both mark.png and
		        			// top.png. Ordinal 3 needs both mark.png and top.png.
		        			case 1:
		        				temp.setAvailable(true);
		        			case 2:
		        				if(frameFile.exists())
		        					temp.setAvailable(true);
		        			case 3:
		        				if(markFile.exists() && topFile.exists())
		        					temp.setAvailable(true);
		        				break;

		        			// Any other ordinal, including 0, is never marked available here.
		        			// Active ones go to templates, the list fetchTemplateSettings checks
		        			// to judge success.
		        			default:
		        				if(temp.isActive()) {
		        					SessionState.getInstance().history.templates.add(temp);
		        					
		        					if(temp.isFavourite()) 
		        						SessionState.getInstance().history.favourites.add(temp);
		        					
		        					if(temp.isNew()) 
		        						SessionState.getInstance().history.newTemplates.add(temp);
		        					
		        					// active templates skip the lists below
		        					continue;
		        				}
		        				break;
	        			}
	        			
	        			// Reached by ordinals 1 to 3 and by inactive templates of any other
	        			// ordinal.
	        			SessionState.getInstance().history.allTemplates.add(temp);
	        		}
	        		
	        		if(temp.isFavourite()) 
	   					SessionState.getInstance().history.favourites.add(temp);
	        		
					if(temp.isNew()) 
	        			SessionState.getInstance().history.newTemplates.add(temp);
        		} catch (Exception ex) {	
        			
	        		// A file or type error stops parsing of the remaining templates, keeping those
	        		// already added.
	        		break;
        		}
            }
            
            return true;

        } catch (Exception ex) {
        }
        return false;
	}
	
	public static void loadTemplateSettings() {
		// Parses the cached template JSON again. The empty default fails parsing and leaves
		// history empty, and both flags end false either way.
		parseTemplates(PrefsHelper.getString(ColorSplash_AppController.getInstance(), "PREF_TEMPLATE_SETTING",""));
		SessionState.getInstance().history.loadingTemplates = false;
		SessionState.getInstance().history.templatesLoaded = false;
	}
	
	public static void fetchTemplateSettings(final AdListenerAdapter listener) {
		
		SessionState.getInstance().history.loadingTemplates = true;
		String url = Constants.templateSettingsUrl;
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
				
				SessionState.getInstance().history.templatesLoaded = false;
				SessionState.getInstance().history.loadingTemplates = false;
				listener.onFailure(null);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] response) {
				
				try {
					// Cleared before parsing so the flag is off on every path, including
					// exceptions.
					SessionState.getInstance().history.loadingTemplates = false;
					String myJSON = new String(response, "UTF-8");
					// The boolean result is ignored. Success is judged instead by whether at least
					// one active template was added to templates.
					parseTemplateJson(myJSON);
					
					if(SessionState.getInstance().history.templates.size() > 0) {
						SessionState.getInstance().history.templatesLoaded = true;
				    	PrefsHelper.putString(ColorSplash_AppController.getInstance(), "PREF_TEMPLATE_SETTING", myJSON);
						listener.onSuccess("");
					}
					else {
						// This parse has already reset history, so the lists are rebuilt from the
						// cached JSON before failure is reported.
						loadTemplateSettings();
						SessionState.getInstance().history.templatesLoaded = false;
						SessionState.getInstance().history.loadingTemplates = false;
						listener.onFailure(null);
					}
				} catch (Exception e) {
					SessionState.getInstance().history.templatesLoaded = false;
					SessionState.getInstance().history.loadingTemplates = false;
					listener.onFailure(null);
				}
			}
		});
	}
	
	public static void launch(Activity activity, AnalyticsEvent event)
	{
		// Events without a case below leave intent null, so nothing is started.
		Intent intent = null;

		switch(event) {
			case ACTION_EVENT_PHOTO_BLENDER:
				intent = new Intent(activity, MRAE_PhotoBlenderActivity.class);
				break;
			case ACTION_EVENT_PHOTO_IN_PHOTO:
				intent = new Intent(activity, MRAE_PhotoInPhotoActivity.class);
				break;
			case ACTION_EVENT_PHOTO_SQUARE:
				intent = new Intent(activity, MRAE_PhotoSquareActivity.class);
				break;
			// Offline frames carry both flags; the online case differs only by leaving out
			// EXTRA_FROM_OFFLINE.
			case ACTION_EVENT_PHOTO_FRAME_OFFLINE:
				intent = new Intent(activity, MRAE_SelectionFrameActivity.class);
				intent.putExtra("EXTRA_FROM_FRAME", true);
				intent.putExtra("EXTRA_FROM_OFFLINE", true);
				break;
			case ACTION_EVENT_PHOTO_FRAME_ONLINE:
				intent = new Intent(activity, MRAE_SelectionFrameActivity.class);
				intent.putExtra("EXTRA_FROM_FRAME", true);
				break;
			// Color splash and beauty open the same selection screen with no extras, so this
			// intent does not tell them apart.
			case ACTION_EVENT_PHOTO_COLOR_SPLASH:
				intent = new Intent(activity, MRAE_SelectionPhotoPlusActivity.class);
				break;
			case ACTION_EVENT_PHOTO_BEAUTY:
				intent = new Intent(activity, MRAE_SelectionPhotoPlusActivity.class);
				break;
			case ACTION_EVENT_PHOTO_CUT_EDITOR:
				intent = new Intent(activity, MRAE_PhotoCutEditorActivity.class);
				break;
			case ACTION_EVENT_PHOTO_EDITOR:
				intent = new Intent(activity, MRAE_PhotoEditorActivity.class);
				break;
			case ACTION_EVENT_PHOTO_CUT:
				intent = new Intent(activity, MRAE_SelectionPhotoCutActivity.class);
				intent.putExtra("EXTRA_FROM_STAND_ALONE", true); 
				break;
			case ACTION_EVENT_PHOTO_SCRAPBOOK:
				intent = new Intent(activity, MRAE_SelectionNiceGirdActivity.class);
				intent.putExtra("EXTRA_FROM_NICE_GRID", true);
				break;
			case ACTION_EVENT_PHOTO_GRID:
				intent = new Intent(activity, MRAE_SelectionBasicGridActivity.class);
				intent.putExtra("EXTRA_FROM_GRID", true);
				break;
			case ACTION_EVENT_PHOTO_EDITOR_PHOTO:
				intent = new Intent(activity, MRAE_SelectionPhotoActivity.class);
				intent.putExtra("EXTRA_FROM_PHOTO", true);
				break;
			case ACTION_EVENT_PHOTO_MODIFIER:
				intent = new Intent(activity, MRAE_PhotoModifierActivity.class);
				break;
			default:
				break;
		}
		
		if(intent != null) 
			activity.startActivity(intent);
	}
}
