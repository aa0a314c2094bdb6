/*
 * Popup that shows a recording level image and an elapsed-time label. The constructor inflates the
 * layout and finds both views by platform ids; callers then call setLevel and setTime as the
 * values change.
 */
package com.evdeza.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeza.app.R;
import com.vea.atoms.mvp.base.BasePopupWindow;
import com.vea.atoms.mvp.utils.ProgressTextUtils;

public class AudioRecoderDialog extends BasePopupWindow {
    private TextView textView;

    public AudioRecoderDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.jm_layout_recoder_dialog, null);
        imageView = view.findViewById(android.R.id.progress);
        textView = view.findViewById(android.R.id.text1);
        setContentView(view);
    }

    /**
     * Declared after the constructor but assigned inside it, before any setter can run.
     */
    private ImageView imageView;

    public void setLevel(int level) {
        // Maps the input onto the drawable's level: 0 gives 2000, 100 gives 2400.
        imageView.getDrawable().setLevel(2000 + 4 * level);
    }

    public void setTime(long second) {
        textView.setText(ProgressTextUtils.getProgressText(second));
    }
}
