package app.message.ui;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.message.controller.LetActivity$c;
import com.dratavia.dolphin.vo.DetailPicture;
import com.luck.picture.lib.PictureSelector;

import app.util.PictureImageEngine;
import app.widget.ClickableBindingAdapter;

/**
 * Position clicks open an image preview; the item callback only casts to DetailPicture.
 */
public final class PictureClickListener implements ClickableBindingAdapter.OnItemClickListener {
    public PictureClickListener(LetActivity$c cVar) {
        this.host = cVar;
    }
    public final LetActivity$c host;

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemSelected(Object obj) {
        DetailPicture detailPicture = (DetailPicture) obj;
    }

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemClick(int i) {
        PictureSelector.create(this.host.activity).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).loadImageEngine(PictureImageEngine.getInstance()).openExternalPreview(i, this.host.activity.getViewModel().pictures.getValue());
    }
}
