/*
 * Shows student records as clickable rows, each with the student's name and a background chosen
 * from two card fields. The constructor stores the list returned by Util.SortName. When a row is
 * tapped while a network is available, that same list and the tapped position go to
 * PersonalTagInfoActivity.createInstance.
 */
package garvebex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.NetworkUtils;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.SimpleItemBinding;

import java.util.ArrayList;

import garvebex.DataType.BaseDataType;
import garvebex.activity.PersonalTagInfoActivity;
import garvebex.util.Util;

public class AllTagInfoRecAdapter extends RecyclerView.Adapter<AllTagInfoRecAdapter.AllTagInfoVH>{


    private Context mContext;
    /**
     * Holds the adapter's own list, which the constructor fills; binding and the click handler
     * both read it, so the position passed on click indexes this list.
     */
    private ArrayList<BaseDataType> data = new ArrayList<>();
    private SimpleItemBinding binding;


    public AllTagInfoRecAdapter() {}

    /**
     * context loads the row backgrounds and opens the detail screen, so it must be set for those
     * steps to work.
     */
    public AllTagInfoRecAdapter(Context context,ArrayList<BaseDataType> inputData) {
        mContext = context;
        data.clear();
        data.addAll(Util.SortName(inputData));
    }

    @Override
    public AllTagInfoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_check, parent, false);
        return new AllTagInfoVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AllTagInfoVH holder, final int position) {
        BaseDataType currentItem = data.get(position);

        // Each step has its own try/catch, so a failure in one still lets the later steps run.
        try {
            holder.AllTagInfoItemName.setText(currentItem.getStudentName());
        }
        catch(Exception e){}

        try {
            // The "x" background needs both cards to hold the literal text "null"; a Java null
            // card, or any other value, falls to the "o" background, so card1 "null" with card2
            // null gives "o".
            if(currentItem.getCard1() != null && currentItem.getCard1().equals("null") && currentItem.getCard2() != null&& currentItem.getCard2().equals("null"))
                holder.AllTagInfoItemBody.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_kiz_all_tag_info_item_x));
            else
                holder.AllTagInfoItemBody.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_kiz_all_tag_info_item_o));

        }
        catch(Exception e){}


        try{
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing while NetworkUtils reports no network.
                    if(!NetworkUtils.isNoNetwork())
                        PersonalTagInfoActivity.createInstance(mContext, data, position);
                }
            });
        }
        catch(Exception e){}
    }


    @Override
    public int getItemCount() {
        return data.size();
    }



    public class AllTagInfoVH extends RecyclerView.ViewHolder {

        private LinearLayout AllTagInfoItemBody;
        private TextView AllTagInfoItemName;


        public AllTagInfoVH(View itemView) {
            super(itemView);
            AllTagInfoItemBody = (LinearLayout) itemView.findViewById(R.id.AllTagInfoItemBody);
            AllTagInfoItemName = (TextView) itemView.findViewById(R.id.AllTagInfoItemName);
        }
    }

}
