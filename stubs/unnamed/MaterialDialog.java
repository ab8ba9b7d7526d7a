// Stand-in for material-dialogs' MaterialDialog (library not served): a platform Dialog built from
// a title, a message, a list of items, a custom view and positive/negative buttons, with the
// builder and callbacks this app calls.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    public final Builder builder;
    public View customView;

    public MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int textColor = builder.theme == DialogTheme.DARK ? Color.WHITE : Color.BLACK;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(builder.theme == DialogTheme.DARK ? 0xFF303030 : Color.WHITE);
        if (builder.title != null) {
            root.addView(text(builder.title, 20, textColor, builder.titleGravity));
        }
        if (builder.content != null) {
            root.addView(text(builder.content, 16, textColor, builder.contentGravity));
        }
        if (builder.items != null) {
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, builder.items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setGravity(builder.itemsGravity.gravity);
                    view.setTextColor(textColor);
                    return view;
                }
            });
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dismiss();
                    if (MaterialDialog.this.builder.listCallback != null) {
                        MaterialDialog.this.builder.listCallback.onSelection(MaterialDialog.this, view, position, MaterialDialog.this.builder.items[position]);
                    }
                }
            });
            root.addView(list);
        }
        if (builder.customViewRes != 0) {
            customView = LayoutInflater.from(context).inflate(builder.customViewRes, root, false);
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(customView);
                root.addView(scrollView);
            } else {
                root.addView(customView);
            }
        }
        // Only negative and positive buttons are built here. The library's dialog can also show a
        // neutral button, which this stub cannot.
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(android.view.Gravity.END);
        if (builder.negativeText != null) {
            buttons.addView(button(builder.negativeText, false));
        }
        if (builder.positiveText != null) {
            buttons.addView(button(builder.positiveText, true));
        }
        root.addView(buttons);
        setContentView(root);
    }

    private TextView text(CharSequence value, int size, int color, GravityEnum gravity) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setGravity(gravity.gravity);
        return view;
    }

    private Button button(CharSequence label, final boolean positive) {
        Button view = new Button(getContext());
        view.setText(label);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button click dismisses the dialog before its callback runs. The library
                // lets Builder.autoDismiss(false) keep the dialog open, but this stub has no such
                // option.
                dismiss();
                if (builder.buttonCallback != null) {
                    if (positive) {
                        builder.buttonCallback.onPositive(MaterialDialog.this);
                    } else {
                        builder.buttonCallback.onNegative(MaterialDialog.this);
                    }
                }
            }
        });
        return view;
    }

    public View getCustomView() {
        return customView;
    }

    public static class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence content;
        public CharSequence[] items;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public GravityEnum titleGravity = GravityEnum.START;
        public GravityEnum contentGravity = GravityEnum.START;
        public GravityEnum itemsGravity = GravityEnum.START;
        public DialogTheme theme = DialogTheme.LIGHT;
        public int customViewRes;
        public boolean wrapInScrollView;
        public ButtonCallback buttonCallback;
        public ListCallback listCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder titleGravity(GravityEnum gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public Builder contentGravity(GravityEnum gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder itemsGravity(GravityEnum gravity) {
            this.itemsGravity = gravity;
            return this;
        }

        public Builder theme(DialogTheme theme) {
            this.theme = theme;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        /**
         * This stub takes only a string resource id for this and for negativeText. The library's
         * Builder also accepts a CharSequence.
         */
        public Builder positiveText(int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        public Builder negativeText(int textRes) {
            this.negativeText = context.getText(textRes);
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.buttonCallback = callback;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }

    /**
     * This stub only ever calls onPositive and onNegative. The library's ButtonCallback also has
     * onNeutral and onAny callbacks.
     */
    public static abstract class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }
}
