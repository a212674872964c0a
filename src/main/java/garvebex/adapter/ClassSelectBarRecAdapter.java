/*
 * Builds a bar of age groups from the stored classes and keeps exactly one group selected,
 * reporting each choice to the hosting ClassSelectActivity through refreshList. The list starts
 * with "전체", then holds each distinct age in fetch order. It ends with a "null" entry when any
 * class lacks an age or is marked as an extension class. selectedItem, position and prePosition
 * together track the single selection. toggleButton moves that selection and redraws only the old
 * and new items.
 */
package garvebex.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;
import java.util.List;

import java.util.ArrayList;

import garvebex.activity.ClassSelectActivity;
import garvebex.model.KizClasses;
import garvebex.model.KizClassesManager;
import garvebex.util.Util;

public class ClassSelectBarRecAdapter extends RecyclerView.Adapter<ClassSelectBarRecAdapter.ClassSelectBarVH> {

    private Context mContext;
    /**
     * Holds at most one true entry, at index position; a deselected index is deleted rather than
     * set to false.
     */
    private SparseBooleanArray selectedItem = new SparseBooleanArray();
    private int prePosition = -1;
    private int position = 0;

    private ArrayList<String> data = new ArrayList<>() ;

    private boolean extensionClassCheck = false;
    private boolean etcClassCheck = false;

    public ClassSelectBarRecAdapter() { }

    /**
     * The context must be a ClassSelectActivity, because it is cast to call refreshList. The
     * constructor already selects index 0 and asks the activity to show "전체" before any click.
     */
    public ClassSelectBarRecAdapter(Context context) {

        this.mContext = context ;

        data.clear() ;

        data.add("전체") ;

        List<KizClasses> kizClasses_result = KizClassesManager.getInstance().fetchKizClasses();

        for (KizClasses kizClasses : kizClasses_result) {

            String tempAge =(kizClasses.realmGet$mAge()==null ||
                    kizClasses.realmGet$mAge().equals("") ||
                    kizClasses.realmGet$mAge().equals("null"))
                    ? "null" : kizClasses.realmGet$mAge();

            // A class without an age adds no entry of its own; it only sets etcClassCheck, so one
            // shared "null" entry is appended at the end. The contains check keeps each age once,
            // so ages 5, 7, 5 give "전체", 5, 7.
            if (tempAge.equals("null")) {
                etcClassCheck = true;
            } else if(!data.contains(tempAge))
                data.add(tempAge);

            if (kizClasses.realmGet$mExtension() == true) {
                extensionClassCheck = true;
            }
        }

        if(extensionClassCheck == true || etcClassCheck == true) {
            data.add("null");
        }

        selectedItem.put(position, true);

        ((ClassSelectActivity)mContext).refreshList(data.get(position));

    }

    @Override
    public int getItemCount() { return data.size(); }

    @Override
    public void onBindViewHolder(@NonNull final ClassSelectBarVH holder, final int position) {

        // When Util.checkNullReturnNull reports true for the entry, the label "기타" is shown
        // instead of the stored value.
        String rowData = Util.checkNullReturnNull(data.get(position)) ? "기타" : data.get(position);

        holder.ClassSelectBarRecItemClassName.setText(rowData);

        // 내가 클릭한 포지션이라면
        if (selectedItem.get(position)) {
            holder.ClassSelectBarRecItemClassName.setBackground(ContextCompat.getDrawable(KidsStoryApplication.getAppContext(), R.drawable.ic_kiz_button_select_enable));
        } else {
            holder.ClassSelectBarRecItemClassName.setBackground(ContextCompat.getDrawable(KidsStoryApplication.getAppContext(), R.drawable.ic_kiz_button_select_disable));
        }

    }

    @Override
    public ClassSelectBarRecAdapter.ClassSelectBarVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_select_bar, parent, false);

        ClassSelectBarVH holder = new ClassSelectBarVH(view) ;

        return holder;

    }

    public void toggleButton(int index) {

        // A click on the index that is already selected does nothing, so refreshList is not called
        // again for the same group.
        if(!selectedItem.get(index, false)) {

            prePosition = position;
            position = index;

            selectedItem.delete(prePosition);
            selectedItem.put(position, true);

            ((ClassSelectActivity)mContext).refreshList(data.get(position));

            // Both the old and the new index are redrawn so that their enable and disable
            // backgrounds swap.
            notifyItemChanged(prePosition);
            notifyItemChanged(position);

        }

    }

    public class ClassSelectBarVH extends RecyclerView.ViewHolder {

        private TextView ClassSelectBarRecItemClassName;

        public ClassSelectBarVH(View view) {

            super(view);

            ClassSelectBarRecItemClassName = (TextView)view.findViewById(R.id.ClassSelectBarRecItemClassName);
            view.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { toggleButton(getAdapterPosition()); } });

        }

    }

}
