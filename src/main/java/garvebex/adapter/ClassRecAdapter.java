/*
 * Builds one table row per stored class, plus one row for classes with no age, and counts each
 * row's attendance from the shared Singleton maps when the row is bound. The constructor fixes the
 * row list once. Binding looks up getAllClassData() by age and then by class name to get student
 * keys, and reads each key's status from getAllStudentData(). The row number, age, class, three
 * counts and a percentage go into the ClassVH views. Counts reflect the Singleton state at bind
 * time, so rows must be rebound to show later changes.
 */
package garvebex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.android.kidsstory.R;
import java.util.List;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import garvebex.DataType.AgeClassData;
import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.model.KizClasses;
import garvebex.model.KizClassesManager;
import garvebex.util.Util;

public class ClassRecAdapter extends RecyclerView.Adapter<ClassRecAdapter.ClassVH> {


    /**
     * Needed in onBindViewHolder to resolve colors, so the constructor that takes a context must
     * be the one used; the no-argument one leaves this null.
     */
    private Context mContext ;

    private ArrayList<AgeClassData> data = new ArrayList<>() ;

    public ClassRecAdapter() { }

    public ClassRecAdapter(Context context) {

        this.mContext = context ;

        data.clear() ;

        List<KizClasses> kizClasses_result = KizClassesManager.getInstance().fetchKizClasses();

        for (KizClasses kizClasses : kizClasses_result) {
            // An age that is null, empty or the text "null" is stored as the string "null", so
            // these classes are looked up under the "null" key during binding.
            data.add(new AgeClassData(
                    kizClasses.realmGet$mClassesId(),
                    (kizClasses.realmGet$mAge() == null ||
                            kizClasses.realmGet$mAge().equals("") ||
                            kizClasses.realmGet$mAge().equals("null"))
                            ? "null" : kizClasses.realmGet$mAge(),
                    kizClasses.realmGet$mName()
            ));
        }

        // The extra all-"null" row is added only when the shared class map already holds a "null"
        // age key, so the students grouped there still get a row.
        if (Singleton.getInstance().getAllClassData().containsKey(("null"))) {
            data.add(new AgeClassData("null", "null", "null"));
        }

    }

    @Override
    public int getItemCount() { return data.size(); }

    @Override
    public void onBindViewHolder(@NonNull final ClassVH holder, final int position) {

        AgeClassData rowData = data.get(position) ;

        // Row 0 gets color2 and row 1 gets color1, giving alternating stripes.
        if(position%2 == 1){
            holder.ClassRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color1));
        } else {
            holder.ClassRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color2));
        }

        ConcurrentHashMap<String, ConcurrentHashMap<String, ArrayList<String>>> allclass = Singleton.getInstance().getAllClassData();

        ConcurrentHashMap<String, ArrayList<String>> tempAge = null;
        ArrayList<String> tempStr = null;

        // Each lookup is guarded, so a missing age or class leaves tempStr null and totalSize 0,
        // which gives all-zero counts and "0.0%".
        if(allclass != null && allclass.size() > 0){
            tempAge = allclass.get(rowData.getAge());
        }

        if(tempAge != null && tempAge.size() > 0){
            tempStr = tempAge.get(rowData.getClassName());
        }

        int totalSize = 0;
        if(tempStr != null) totalSize = tempStr.size();

        int attendNum = 0;
        int absentNum = 0;
        int notAttendNum = 0;

        // STATE_ATTEND, STATE_HOME_CONFIRM and STATE_ATTEND_ALLOW all count as attended, and the
        // last two also count in absentNum, which fills the Home column, so absentNum never
        // exceeds attendNum. A missing student, a null status or any other status is counted
        // nowhere, so the three numbers need not add up to totalSize.
        for(int i = 0; i < totalSize; i ++) {
            String index = tempStr.get(i);
            BaseDataType tempData = Singleton.getInstance().getAllStudentData().get(index);
            if (tempData != null && tempData.getAttendStatus() != null &&
                (tempData.getAttendStatus().equals("STATE_ATTEND")
                    || tempData.getAttendStatus().equals("STATE_HOME_CONFIRM")
                    || tempData.getAttendStatus().equals("STATE_ATTEND_ALLOW"))
            ) {
                attendNum++;
                if (tempData.getAttendStatus().equals("STATE_HOME_CONFIRM")
                        || tempData.getAttendStatus().equals("STATE_ATTEND_ALLOW")) {
                    absentNum++;
                }
            } else if(tempData != null && tempData.getAttendStatus() != null &&
                tempData.getAttendStatus().equals("STATE_NOT_ATTEND")) {
                notAttendNum++;
            }
        }

        holder.ClassRecItemNo.setText(Util.checkNullReturnEmpty(position+1+""));
        holder.ClassRecItemAge.setText(Util.checkNullReturnUnassigned(rowData.getAge()));
        holder.ClassRecItemClass.setText(Util.checkNullReturnUnassigned(rowData.getClassName()));
        holder.ClassRecItemAttend.setText(Util.checkNullReturnEmpty(attendNum+""));
        holder.ClassRecItemHome.setText(Util.checkNullReturnEmpty(absentNum+""));
        holder.ClassRecItemNotAttend.setText(Util.checkNullReturnEmpty(notAttendNum+""));

        // Rounds to two decimals: 3 attended out of 7 gives 3/7*10000 = 4285.7, which rounds to
        // 4286 and divides to 42.86, shown as "42.86%". This branch runs only when attendNum is
        // non-zero, and that requires the list to have been found above.
        double percent = 0;
        if(attendNum != 0) {
            double result = ((double) attendNum /
                    (Singleton.getInstance().getAllClassData().
                            get(rowData.getAge()).
                            get(rowData.getClassName()).
                            size()) * 10000);
            percent = Math.round(result) / 100.;
        }
        holder.ClassRecItemPercent.setText(Util.checkNullReturnEmpty(percent+"%"));
    }

    @Override
    public ClassRecAdapter.ClassVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class, parent, false);

        ClassVH holder = new ClassVH(view) ;

        return holder;

    }

    public class ClassVH extends RecyclerView.ViewHolder {


        private LinearLayout ClassRecItemBody;
        private TextView ClassRecItemNo;
        private TextView ClassRecItemAge;
        private TextView ClassRecItemClass;
        private TextView ClassRecItemAttend;
        private TextView ClassRecItemHome;
        private TextView ClassRecItemNotAttend;
        private TextView ClassRecItemPercent;

        public ClassVH(View view) {
            super(view);

            ClassRecItemBody    = (LinearLayout) view.findViewById(R.id.ClassRecItemBody);
            ClassRecItemNo      = (TextView) view.findViewById(R.id.ClassRecItemNo);
            ClassRecItemAge     = (TextView) view.findViewById(R.id.ClassRecItemAge);
            ClassRecItemClass   = (TextView) view.findViewById(R.id.ClassRecItemClass);
            ClassRecItemAttend  = (TextView) view.findViewById(R.id.ClassRecItemAttend);
            ClassRecItemHome    = (TextView) view.findViewById(R.id.ClassRecItemHome);
            ClassRecItemNotAttend    = (TextView) view.findViewById(R.id.ClassRecItemNotAttend);
            ClassRecItemPercent = (TextView) view.findViewById(R.id.ClassRecItemPercent);



        }
    }
}
