/*
 * Lists the classes for a given age filter and, when a row's select button is pressed, opens the
 * screen named by the caller. The constructor builds mClassList once from the age argument.
 * onBindViewHolder fills in the number, age, class, student count and teacher, and hides the
 * select button for empty classes. The diff argument holds a fully qualified activity class name,
 * and the click handler compares it with ManualActivity, AllTagInfoActivity and AttendActivity to
 * choose which createInstance to call. Student counts come from Util.getStudentByClass and the
 * Singleton, and teacher names come from KizClassesManager.
 */
package garvebex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.NetworkUtils;

import io.android.kidsstory.R;
import java.util.List;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import garvebex.DataType.AgeClassData;
import garvebex.Singleton;
import garvebex.activity.AllTagInfoActivity;
import garvebex.activity.AttendActivity;
import garvebex.activity.ManualActivity;
import garvebex.model.KizClasses;
import garvebex.model.KizClassesManager;
import garvebex.util.Util;

public class ClassSelectRecAdapter extends RecyclerView.Adapter<ClassSelectRecAdapter.ClassSelectVH> {

    static String TAG = ClassSelectRecAdapter.class.getSimpleName() ;

    private Context mContext ;
    private ArrayList<AgeClassData> mClassList = new ArrayList<>() ;
    private ConcurrentHashMap<String, String> mClassMap = new ConcurrentHashMap<>();

    /**
     * mDiff chooses the activity opened on click. mAge is the filter used by the constructor and
     * must not be null, since equals is called on it.
     */
    private String mDiff, mAge ;

    public ClassSelectRecAdapter() { }

    public ClassSelectRecAdapter(Context context, String diff, String age) {

        this.mContext = context ;
        this.mDiff = diff ;
        this.mAge = age ;
        mClassList.clear() ;
        
        // For "전체" the rows are: an all-"null" row, added only when the shared class map has a
        // "null" age key; then a "전체" row that stands for every student; then every class, with a
        // null, empty or "null" age stored as "null".
        if(mAge.equals("전체")) {
            if(Singleton.getInstance().getAllClassData().containsKey(("null"))){
                mClassList.add(new AgeClassData("null", "null", "null"));
            }
            mClassList.add(new AgeClassData("null", "전체", "전체"));
            List<KizClasses> kizClasses_result = KizClassesManager.getInstance().fetchKizClasses();

            for (KizClasses kizClasses : kizClasses_result) {
                mClassList.add(new AgeClassData(
                        kizClasses.realmGet$mClassesId(),
                        (kizClasses.realmGet$mAge() == null ||
                                kizClasses.realmGet$mAge().equals("") ||
                                kizClasses.realmGet$mAge().equals("null"))
                                ? "null" : kizClasses.realmGet$mAge(),
                        kizClasses.realmGet$mName()
                ));
            }
        } else if(mAge.equals("null")) {
            // The "null" filter starts with an all-"null" row, followed only by classes whose age
            // is null, empty or the text "null", each stored with age "null".
            mClassList.add(new AgeClassData("null", "null", "null"));
            List<KizClasses> kizClasses_result = KizClassesManager.getInstance().fetchKizClasses();

            for (KizClasses kizClasses : kizClasses_result) {

                if (kizClasses.realmGet$mAge() == null ||
                        kizClasses.realmGet$mAge().equals("") ||
                        kizClasses.realmGet$mAge().equals("null")) {
                    mClassList.add(new AgeClassData(kizClasses.realmGet$mClassesId(), "null", kizClasses.realmGet$mName()));
                }

            }
        } else {

            // Any other value is passed straight to fetchKizClassesByAge, and the rows keep the
            // same id, age and name layout as in the other branches.
            List<KizClasses> kizClasses_result = KizClassesManager.getInstance().fetchKizClassesByAge(mAge);

            for (KizClasses kizClasses : kizClasses_result) {
                mClassList.add(new AgeClassData(
                        kizClasses.realmGet$mClassesId(),
                        (kizClasses.realmGet$mAge() == null ||
                                kizClasses.realmGet$mAge().equals("") ||
                                kizClasses.realmGet$mAge().equals("null"))
                                ? "null" : kizClasses.realmGet$mAge(),
                        kizClasses.realmGet$mName()
                ));
            }
        }

    }

    @Override
    public int getItemCount() { return mClassList.size(); }

    @Override
    public void onBindViewHolder(@NonNull ClassSelectVH holder, final int position) {

        // Same striping as the class table: odd positions get color1 and even positions get
        // color2.
        if (position % 2 == 1) {
            holder.ClassSelectRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color1));
        } else {
            holder.ClassSelectRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color2));
        }

        holder.ClassSelectRecItemNo.setText(Util.checkNullReturnEmpty(position+1+""));

        // Each field is set in its own try block, so a failure skips only that view's text.
        // Because holders are recycled, a skipped view keeps whatever it showed for an earlier
        // row.
        try { holder.ClassSelectRecItemAge.setText(Util.checkNullReturnUnassigned(mClassList.get(position).getAge())); } catch (Exception e) { e.printStackTrace(); }

        try { holder.ClassSelectRecItemClass.setText(Util.checkNullReturnUnassigned(mClassList.get(position).getClassName())); } catch (Exception e) { e.printStackTrace(); }

        try {

            // The "전체" row shows the Singleton's total student count instead of the count for a
            // single class.
            if (mClassList.get(position).getAge().equals("전체")) {
                holder.ClassSelectRecItemCount.setText(Singleton.getInstance().getAllStudentDataCount() + "");
            } else {
                holder.ClassSelectRecItemCount.setText(Util.checkNullReturnEmpty(Util.getStudentByClass(mClassList.get(position).getAge(), mClassList.get(position).getClassName()).size() + ""));
            }
        } catch (Exception e) { e.printStackTrace(); }

        try {
            String TeacherName = "";
            // The teacher is read from the stored class with this row's id. If no class is found
            // the text stays empty, and if an exception is thrown the view shows
            // Util.checkNullReturnUnassigned("null") instead.
            KizClasses mKizClasses = KizClassesManager.getInstance().fetchKizClassesById(mClassList.get(position).getClassID());
            if(mKizClasses != null) {
                TeacherName = mKizClasses.realmGet$mTeacher();
            }
            holder.ClassSelectRecItemTeacher.setText(Util.checkNullReturnEmpty(TeacherName));
        } catch (Exception e) { holder.ClassSelectRecItemTeacher.setText(Util.checkNullReturnUnassigned("null")); }

        // The select button is hidden for a class with no students, except on the "전체" row, which
        // always keeps it. Visibility is set in both branches because holders are reused.
        if(Util.getStudentByClass(mClassList.get(position).getAge(), mClassList.get(position).getClassName()).size() == 0 && !mClassList.get(position).getAge().equals("전체")){
            holder.ClassSelectRecItemSelect.setVisibility(View.GONE);
        } else {
            holder.ClassSelectRecItemSelect.setVisibility(View.VISIBLE);
        }


        // The handler repeats the emptiness check before opening anything, and it uses the
        // position captured when the row was bound.
        holder.ClassSelectRecItemSelect.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {

            try {
                if(Util.getStudentByClass(mClassList.get(position).getAge(), mClassList.get(position).getClassName()).size() > 0 ||
                        mClassList.get(position).getAge().equals("전체")) {

                    // mDiff is matched against fully qualified activity class names, and a value
                    // that matches none of the three makes the click do nothing. The tag screen
                    // opens only when NetworkUtils.isNoNetwork() is false; otherwise the click
                    // only writes a debug log.
                    if (mDiff.equals(ManualActivity.class.getName())) {
                        ManualActivity.createInstance(mContext, mClassList.get(position).getAge(), mClassList.get(position).getClassName());
                    } else if (mDiff.equals(AllTagInfoActivity.class.getName())) {
                        if (!NetworkUtils.isNoNetwork()) {
                            AllTagInfoActivity.createInstance(mContext, mClassList.get(position).getAge(), mClassList.get(position).getClassName());
                        } else {
                            Log.d("", "네트워크가 연결되어 있을 때만 태그 등록 화면을 구동한다.");
                        }
                    } else if (mDiff.equals(AttendActivity.class.getName())) {
                        AttendActivity.createInstance(mContext, mClassList.get(position).getAge(), mClassList.get(position).getClassName());
                    }
                }
            } catch (Exception e) { e.printStackTrace(); }
        } });

    }

    @Override
    public ClassSelectVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_select, parent, false);
        return new ClassSelectVH(view);
    }

    public class ClassSelectVH extends RecyclerView.ViewHolder {

        private LinearLayout ClassSelectRecItemBody;
        private TextView ClassSelectRecItemNo;
        private TextView ClassSelectRecItemAge ;
        private TextView ClassSelectRecItemClass ;
        private TextView ClassSelectRecItemCount ;
        private TextView ClassSelectRecItemTeacher ;
        private TextView ClassSelectRecItemSelect;

        public ClassSelectVH(View view) {

            super(view);

            ClassSelectRecItemBody = (LinearLayout) view.findViewById(R.id.ClassSelectRecItemBody);
            ClassSelectRecItemNo = (TextView) view.findViewById(R.id.ClassSelectRecItemNo) ;
            ClassSelectRecItemAge = (TextView) view.findViewById(R.id.ClassSelectRecItemAge) ;
            ClassSelectRecItemClass = (TextView) view.findViewById(R.id.ClassSelectRecItemClass) ;
            ClassSelectRecItemCount = (TextView) view.findViewById(R.id.ClassSelectRecItemCount) ;
            ClassSelectRecItemTeacher = (TextView) view.findViewById(R.id.ClassSelectRecItemTeacher) ;
            ClassSelectRecItemSelect = (TextView) view.findViewById(R.id.ClassSelectRecItemSelect) ;


        }
    }
}
