/*
 * Feeds a RecyclerView with curve-preset thumbnails. Each row inflates a preview image, shows the
 * icon at the same index in TabCurveFragment.arListCurveIcons, and tags the view with the matching
 * CurveBean's id. Tapping a thumbnail parses that tag back to an int, asks
 * TabCurveFragment.effects for a bitmap and hands it to applyCurve. The list and context live in
 * static fields, so constructing a new adapter replaces them for every instance.
 */
package org.rallemex.vdiq.Pojo;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import org.rallemex.vdiq.DatabaseAdapter;
import org.rallemex.vdiq.R;
import org.rallemex.vdiq.fragments.TabCurveFragment;

public class CueveFrameAdapter extends RecyclerView.Adapter<CueveFrameAdapter.MyViewHolder> {

    private static DatabaseAdapter databaseAdapter;
    private static Context mContext;
    private static ArrayList<CurveBean> curveBeans;

    public CueveFrameAdapter(ArrayList<CurveBean> data, Context mContext) {
        this.curveBeans = data;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pip_pip_card_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {

        ImageView imageView = holder.imageViewIcon;
        imageView.setImageResource(TabCurveFragment.arListCurveIcons.get(listPosition));
        // The tag carries the bean's string id, so the click listener in MyViewHolder can recover
        // the curve without knowing the position.
        imageView.setTag(curveBeans.get(listPosition).CurveId);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10 whatever the list size. Both curveBeans and arListCurveIcons
        // therefore need at least 10 entries, or binding throws IndexOutOfBoundsException.
        return 10;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.imageViewIcon = itemView.findViewById(R.id.imgPIPFramePreview);
            imageViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A missing or non-numeric tag throws here. The catch below prints the
                        // stack trace, and the tap then has no effect.
                        int curveId = Integer.parseInt(v.getTag().toString());
                        Bitmap bitmap = TabCurveFragment.effects(curveId);
                        TabCurveFragment.applyCurve(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
