/*
 * Builds the bitmap tool panel from a layout and wires every tool view's clicks and an alpha seek
 * bar back to this one object. setImageView binds the SmartImageView that the seek bar and the
 * three frame callbacks then change, so it must run before any tool is used. Border, texture and
 * light sub-panels are FrameHelper instances made on their first click, added to subToolLayout and
 * shown inside subToolContainer. The cut tool and the other photo tools instead pass the image URI
 * through the SessionState singleton, set the host activity's state and start another activity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoEditorExtentActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoCutActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionPhotoPlusActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.SmartImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class BitmapToolPanel implements DiscreteSeekBar.OnProgressChangeListener, View.OnClickListener
{
/**
 * Host activity: it is the context for the sub-panels and intents, and its state field is written
 * before each outside activity is started.
 */
public MRAE_PhotoEditorExtentActivity activity;
public View rootView;
public View subToolContainer;
public View cutTool, cropTool, borderTool, textureTool, lightTool, effectTool, splashTool, moreTool, orientationTool;
public View closePatternView;
public LinearLayout subToolLayout;

public DiscreteSeekBar alphaSeekBar;

/**
 * Stays null until the border tool is first clicked, so every use of it, and of the texture and
 * light panels, checks for null first.
 */
public FrameHelper borderPanel;
public FrameHelper texturePanel;
public FrameHelper lightPanel;

public SmartImageView imageView;


@SuppressLint({
              "NewApi", "WrongConstant"
})
public BitmapToolPanel(MRAE_PhotoEditorExtentActivity context)
{
	this.activity = context;
	// Inflating with a null parent drops the layout's root layout params, so the next line sets
	// MATCH_PARENT in both directions.
	rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_bitmap_tool, null);
	rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

	subToolContainer = rootView.findViewById(R.id.llSubToolChild);
	subToolLayout = (LinearLayout) rootView.findViewById(R.id.llSubToolAutomatic);

	closePatternView = rootView.findViewById(R.id.ivClosePattern);
	closePatternView.setOnClickListener(this);

	borderTool = rootView.findViewById(R.id.llToolBorder);
	borderTool.setOnClickListener(this);

	textureTool = rootView.findViewById(R.id.llToolTexture);
	textureTool.setOnClickListener(this);

	lightTool = rootView.findViewById(R.id.llToolLight);
	lightTool.setOnClickListener(this);

	effectTool = rootView.findViewById(R.id.llSubToolEffect);
	effectTool.setOnClickListener(this);

	cropTool = rootView.findViewById(R.id.llSubToolCrop);
	cropTool.setOnClickListener(this);

	orientationTool = rootView.findViewById(R.id.llSubToolOrientation);
	orientationTool.setOnClickListener(this);

	splashTool = rootView.findViewById(R.id.llSubToolSplash);
	splashTool.setOnClickListener(this);

	moreTool = rootView.findViewById(R.id.llSubToolMore);
	moreTool.setOnClickListener(this);

	cutTool = rootView.findViewById(R.id.llSubToolCut);
	cutTool.setOnClickListener(this);

	alphaSeekBar = (DiscreteSeekBar) rootView.findViewById(R.id.discreteSeekBarAlpha);
	// The range 0 to 100 maps to view alpha 0.0 to 1.0 in onProgressChanged, for example 75
	// becomes 0.75.
	alphaSeekBar.setMax(100);
	alphaSeekBar.setMin(0);
	alphaSeekBar.setOnProgressChangeListener(this);
}

@SuppressLint("WrongConstant")
public void setImageView(SmartImageView imageView)
{
	this.imageView = imageView;
	// Converts the image's current alpha back to the seek bar scale, for example 0.5 becomes 50;
	// the int cast truncates, so 0.456 becomes 45.
	alphaSeekBar.setProgress((int) (View.ALPHA.get(imageView) * 100));
	// Panels already created are refreshed for the new image, and the texture panel is then
	// hidden.
	if (borderPanel != null)
	{
		borderPanel.refresh();
	}
	if (texturePanel != null)
	{
		texturePanel.refresh();
	}
	if (texturePanel != null)
	{
		texturePanel.rootView.setVisibility(View.GONE);
	}

}

@Override
public void onStartTrackingTouch(DiscreteSeekBar seekBar)
{

}

@SuppressLint("WrongConstant")
@Override
public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser)
{
	// The seek bar can move before setImageView has been called, so a null image is skipped.
	if (imageView != null)
	{
		imageView.setAlpha(value / 100f);
	}
}

@Override
public void onStopTrackingTouch(DiscreteSeekBar seekBar)
{

}

/**
 * FrameHelper calls this with the picked bitmap; imageView is used without a null check, so
 * setImageView must already have run.
 */
public FrameHelper.FrameCallback borderCallback = new FrameHelper.FrameCallback()
{
	@Override
	public void onBitmapSelected(Bitmap bitmap, String str)
	{
		imageView.setBitmapBorder(bitmap);
	}
};

public FrameHelper.FrameCallback lightCallback = new FrameHelper.FrameCallback()
{
	@Override
	public void onBitmapSelected(Bitmap bitmap, String str)
	{
		imageView.setBitmapLight(bitmap);
	}
};

public FrameHelper.FrameCallback textureCallback = new FrameHelper.FrameCallback()
{
	@Override
	public void onBitmapSelected(Bitmap bitmap, String str)
	{
		// Only the texture callback passes the string on; the border and light callbacks ignore
		// it.
		imageView.setBitmapTexture(bitmap, str);
	}
};

/**
 * Opens the photo selection activity only for images that have a URI, and shows a toast otherwise.
 */
public final void openPhotoEffectEditor()
{
	if (imageView.getImageUri() != null)
	{
		Intent selectionIntent = new Intent(activity, MRAE_SelectionPhotoPlusActivity.class);
		// The intent carries only this flag; the URI itself goes through the SessionState
		// singleton on the next line.
		selectionIntent.putExtra("PREF_FROM_URI", true);
		SessionState.getInstance().sourceUri = imageView.getImageUri();
		activity.state = MRAE_PhotoEditorExtentActivity.EditorState.PHOTO_EFFECT_OUTSIDE;
		activity.startActivity(selectionIntent);
	}
	else
	{
		ToastUtils.showToast(activity, "This feature cannot apply for this photo");
	}
}

@SuppressLint("WrongConstant")
@Override
public void onClick(View v)
{
	switch (v.getId())
	{
		// Hides the container and each sub-panel that has been created; panels never opened are
		// still null and are skipped.
		case R.id.ivClosePattern:
			subToolContainer.setVisibility(View.GONE);

			if (borderPanel != null)
			{
				borderPanel.rootView.setVisibility(View.GONE);
			}
			if (texturePanel != null)
			{
				texturePanel.rootView.setVisibility(View.GONE);
			}
			if (lightPanel != null)
			{
				lightPanel.rootView.setVisibility(View.GONE);
			}

			break;
		case R.id.llSubToolCut:
			// Stores the URI and starts the cut activity with no URI check and no extras.
			SessionState.getInstance().sourceUri = imageView.getImageUri();
			Intent selectionIntent = new Intent(activity, MRAE_SelectionPhotoCutActivity.class);
			activity.state = MRAE_PhotoEditorExtentActivity.EditorState.PHOTO_EFFECT_OUTSIDE;
			activity.startActivity(selectionIntent);
			break;
		// Orientation, splash, effect, crop and more all share openPhotoEffectEditor.
		case R.id.llSubToolOrientation:
			openPhotoEffectEditor();
			break;
		case R.id.llSubToolSplash:
			openPhotoEffectEditor();
			break;
		case R.id.llSubToolEffect:
			openPhotoEffectEditor();
			break;
		case R.id.llSubToolCrop:
			openPhotoEffectEditor();
			break;
		case R.id.llSubToolMore:
			openPhotoEffectEditor();
			break;
		case R.id.llToolBorder:
			// The first click builds the panel from the border asset list and adds its view to
			// subToolLayout, so each view is added only once. Later clicks only show it again.
			// Other open panels are not hidden, so several can be visible together.
			if (borderPanel == null)
			{
				borderPanel = new FrameHelper(activity, AssetListUtils.listBorders(activity), borderCallback);
				subToolLayout.addView(borderPanel.rootView);
				subToolContainer.setVisibility(View.VISIBLE);

				borderPanel.rootView.setVisibility(View.VISIBLE);
			}
			else
			{
				subToolContainer.setVisibility(View.VISIBLE);

				borderPanel.rootView.setVisibility(View.VISIBLE);
			}
			break;
		// Same lazy create-then-show pattern as the border tool, using the light assets and
		// lightCallback.
		case R.id.llToolLight:
			if (lightPanel == null)
			{
				lightPanel = new FrameHelper(activity, AssetListUtils.listLights(activity), lightCallback);
				subToolLayout.addView(lightPanel.rootView);
				subToolContainer.setVisibility(View.VISIBLE);

				lightPanel.rootView.setVisibility(View.VISIBLE);
			}
			else
			{
				subToolContainer.setVisibility(View.VISIBLE);

				lightPanel.rootView.setVisibility(View.VISIBLE);
			}
			break;
		// Same pattern again for textures; textureCallback also passes the string along with the
		// bitmap.
		case R.id.llToolTexture:
			if (texturePanel == null)
			{
				texturePanel = new FrameHelper(activity, AssetListUtils.listTextures(activity), textureCallback);
				subToolLayout.addView(texturePanel.rootView);
				subToolContainer.setVisibility(View.VISIBLE);

				texturePanel.rootView.setVisibility(View.VISIBLE);
			}
			else
			{
				subToolContainer.setVisibility(View.VISIBLE);

				texturePanel.rootView.setVisibility(View.VISIBLE);
			}
			break;

		default:
			break;
	}
}

}
