/*
 * Opens a full-screen preview of a detail record's pictures when one picture in the adapter is
 * tapped, starting at the tapped index. The listener keeps the hosting activity and the detail
 * bean. Each click rebuilds the media list from the bean's picture URLs, so the preview shows
 * whatever getPicData holds at that moment.
 */
package app.caltefen;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.caltefen.controller.CalteFenDetailActivity;
import com.dratavia.dolphin.ui.caltefen.model.CalteFenDetailBean;
import com.dratavia.dolphin.ui.caltefen.model.PictureData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.alarm.ui.PictureAdapter;
import app.util.PictureImageEngine;

import java.util.ArrayList;
import java.util.List;

public final class CalteFenPictureClickListener implements PictureAdapter.OnItemClickListener {

    public final CalteFenDetailActivity host;
    public final CalteFenDetailBean detailBean;

    public CalteFenPictureClickListener(CalteFenDetailActivity host, CalteFenDetailBean detailBean) {
        this.host = host;
        this.detailBean = detailBean;
    }

    @Override public void onItemClick(int i) {
        List<LocalMedia> medias = new ArrayList<>();
        for (PictureData data : detailBean.getPicData()) {
            LocalMedia media = new LocalMedia();
            media.setPath(data.getUrl());
            medias.add(media);
        }

        // Index i goes straight to openExternalPreview, so it must match the order of getPicData,
        // with downloading from the preview turned off.
        PictureSelector.create(host)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureImageEngine.getInstance())
                .openExternalPreview(i, medias);
    }
}
