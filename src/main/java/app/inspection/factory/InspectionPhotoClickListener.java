/*
 * Opens a full-screen preview of an inspection task's photos when one is tapped, starting at the
 * tapped position. Each click wraps every entry of the paths list in a LocalMedia before handing
 * the list to the picture selector.
 */
package app.inspection.factory;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.inspectionmanage.controller.InspectionTaskDetailActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.adapter2.PicAdapter;
import app.util.PictureImageEngine;

import java.util.ArrayList;
import java.util.List;

public final class InspectionPhotoClickListener implements PicAdapter.PicListener {

    public final InspectionTaskDetailActivity host;
    public final List paths;

    public InspectionPhotoClickListener(InspectionTaskDetailActivity host, List paths) {
        this.host = host;
        this.paths = paths;
    }

    @Override public void onPictureClick(int position) {
        List<LocalMedia> picList = new ArrayList<>();
        for (Object item : paths) {
            // The raw list is cast element by element, so a non-String entry throws
            // ClassCastException only when a photo is clicked.
            String path = (String) item;
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            picList.add(localMedia);
        }

        PictureSelector.create(host)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureImageEngine.getInstance())
                .openExternalPreview(position, picList);
    }
}
