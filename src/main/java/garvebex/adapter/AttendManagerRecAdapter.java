/*
 * Builds a striped table of students with row number, name, birth, age, class and one time column,
 * where the matchKey string chooses which time is shown. Given an explicit list, the rows are the
 * result of Util.SortName. Given only a key, the rows are merged from the Singleton's maps and
 * sorted latest-first by time, with untimed records last. "STATE_ATTEND" uses the start time and
 * "STATE_HOME_CONFIRM" the end time; with only a key, any other value leaves the list empty. The
 * key is compared during binding, so it must not be null.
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

import io.android.kidsstory.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.util.Util;

/**
 * 등원알림 리사이클러뷰 어댑터
 */
public class AttendManagerRecAdapter extends RecyclerView.Adapter<AttendManagerRecAdapter.AlarmVh>{

    private static final String TAG = AttendManagerRecAdapter.class.getSimpleName();

    /**
     * Log.DEBUG is below Log.ERROR, so the debug call in the constructor prints nothing.
     */
    static void log(int priority, String message) {

        // only ERROR and above are printed
        if(priority >= Log.VERBOSE && priority >= Log.ERROR)
            Log.println(priority, TAG, message);
    }

    private Context mContext;
    private List<BaseDataType> data = new ArrayList<>();
    private String mStatement;
    /**
     * Overwritten on every bind and read only within that call.
     */
    private BaseDataType currentItem;

    public AttendManagerRecAdapter() {}

    /**
     * The key is stored but does not filter the list; it only picks the time column at bind time.
     */
    public AttendManagerRecAdapter(Context context, String matchKey, ArrayList<BaseDataType> inputData) {
        mContext = context;
        mStatement = matchKey;
        data.clear();
        data.addAll(Util.SortName(inputData));
        log(Log.DEBUG, "ManualRecAdapter CALLED");
    }

    public AttendManagerRecAdapter(Context context, String matchKey) {
        mContext = context;
        mStatement = matchKey;
        ArrayList<BaseDataType> tempData = new ArrayList<>();

        // The three lists from Util.MapToArray are appended in turn (attendance, home-confirm,
        // allow), then sorted together.
        if(mStatement.equals("STATE_ATTEND")) {
            tempData.addAll(Util.MapToArray(Singleton.getInstance().getAttendanceData()));
            tempData.addAll(Util.MapToArray(Singleton.getInstance().getHomeConfirmData()));
            tempData.addAll(Util.MapToArray(Singleton.getInstance().getAllowData()));
            try{
                Collections.sort(tempData, new Comparator<BaseDataType>()
                {

                    @Override
                    public int compare(BaseDataType o1, BaseDataType o2)
                    {
                        try {
                            // With two real start times, both are parsed as HHmm and compared in
                            // reverse: "0930" vs "0815" gives Long.compare(08:15, 09:30) < 0, so
                            // "0930" comes first. Otherwise timed records sort first because false
                            // orders before true, and two untimed records compare equal.
                            if (o1.getAttendStartAt() != null && o2.getAttendStartAt() != null && !o1.getAttendStartAt().equals("null") && !o2.getAttendStartAt().equals("null") && !o1.getAttendStartAt().equals("인정결석") && !o2.getAttendStartAt().equals("인정결석")) {

                                Date d1 = new SimpleDateFormat("HHmm").parse(o1.getAttendStartAt());
                                Date d2 = new SimpleDateFormat("HHmm").parse(o2.getAttendStartAt());
                                return Long.compare(d2.getTime(), d1.getTime());
                            } else // 시간이 없는 아동은 뒤로
                                return Boolean.compare(hasNoTime(o1.getAttendStartAt()), hasNoTime(o2.getAttendStartAt()));
                        }
                        catch (Exception e){
                            // A value that fails to parse, such as an empty string, makes the pair
                            // compare equal.
                            e.printStackTrace();
                            return 0;
                        }
                    }
                });
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(mStatement.equals("STATE_HOME_CONFIRM")) {
            tempData.addAll(Util.MapToArray(Singleton.getInstance().getHomeConfirmData()));
            tempData.addAll(Util.MapToArray(Singleton.getInstance().getAllowData()));
            try{
                Collections.sort(tempData, new Comparator<BaseDataType>()
                {

                    @Override
                    public int compare(BaseDataType o1, BaseDataType o2)
                    {
                        try {
                            // Same latest-first order for home-confirm and allow records only, but
                            // by end time. An empty end time also counts as untimed, and because
                            // hasNoTime is true for null before equals("") runs, a null end time
                            // does not throw.
                            if (o1.getAttendEndAt() != null && o2.getAttendEndAt() != null && !o1.getAttendEndAt().equals("null") && !o1.getAttendEndAt().equals("") && !o2.getAttendEndAt().equals("null") && !o2.getAttendEndAt().equals("") && !o1.getAttendEndAt().equals("인정결석") && !o2.getAttendEndAt().equals("인정결석")) {

                                Date d1 = new SimpleDateFormat("HHmm").parse(o1.getAttendEndAt());
                                Date d2 = new SimpleDateFormat("HHmm").parse(o2.getAttendEndAt());

                                return Long.compare(d2.getTime(), d1.getTime());

                            } else // 시간이 없는 아동은 뒤로
                                return Boolean.compare(hasNoTime(o1.getAttendEndAt()) || o1.getAttendEndAt().equals(""), hasNoTime(o2.getAttendEndAt()) || o2.getAttendEndAt().equals(""));
                        }
                        catch (Exception e){
                            e.printStackTrace();
                            return 0;
                        }
                    }
                });
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        // addAll copies the references, so clearing tempData afterwards leaves data intact.
        data.addAll(tempData);
        tempData.clear();
    }

    // 시간이 없는 기록(없음, "null", 인정결석): 정렬에서 시간이 있는 기록 뒤로 간다.
    static boolean hasNoTime(String time) {
        return time == null || time.equals("null") || time.equals("인정결석");
    }

    @Override
    public AlarmVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm, parent, false);
        return new AlarmVh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmVh holder, final int position) {
        // Odd and even positions alternate between the two colours, giving a striped table.
        if(position % 2 == 1) {
            holder.AlarmRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color1));
        }
        else{
            holder.AlarmRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color2));
        }
        currentItem = data.get(position);

        String birthString;
        // Row numbers start at 1, so position 0 shows "1".
        holder.AlarmRecItemNo.setText(Util.checkNullReturnEmpty(""+ (position+1)));
        holder.AlarmRecItemName.setText(Util.checkNullReturnEmpty(currentItem.getStudentName()));
        birthString = Util.checkNullReturnEmpty(currentItem.getStudentBirth());
        // Any birth text containing "null", such as "null" itself, is shown blank.
        holder.AlarmRecItemBirth.setText( birthString !=null && !birthString.contains("null") ? birthString : "" );
        holder.AlarmRecItemAge.setText(Util.checkNullReturnUnassigned(currentItem.getStudentAge()));
        holder.AlarmRecItemClass.setText(Util.checkNullReturnUnassigned(currentItem.getStudentClass()));

        // Only the two known keys set the time text; with any other key it keeps what the layout
        // or an earlier bind of this recycled view left there.
        if(mStatement.equals("STATE_ATTEND"))
            holder.AlarmRecItemTime.setText(Util.checkReturnTime(currentItem.getAttendStartAt()));
        else if(mStatement.equals("STATE_HOME_CONFIRM"))
            holder.AlarmRecItemTime.setText(Util.checkReturnTime(currentItem.getAttendEndAt()));


    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    /**
     * Looks up the row's views in item_alarm once, so binding does not search the layout again.
     */
    public class AlarmVh extends RecyclerView.ViewHolder {

        private LinearLayout AlarmRecItemBody;
        private TextView AlarmRecItemNo;
        private TextView AlarmRecItemName;
        private TextView AlarmRecItemBirth;
        private TextView AlarmRecItemAge;
        private TextView AlarmRecItemClass;
        private TextView AlarmRecItemTime;

        public AlarmVh(View itemView) {
            super(itemView);
            AlarmRecItemBody = (LinearLayout)itemView.findViewById(R.id.AlarmRecItemBody);
            AlarmRecItemNo = (TextView)itemView.findViewById(R.id.AlarmRecItemNo);
            AlarmRecItemName = (TextView)itemView.findViewById(R.id.AlarmRecItemName);
            AlarmRecItemBirth = (TextView)itemView.findViewById(R.id.AlarmRecItemBirth);
            AlarmRecItemAge = (TextView)itemView.findViewById(R.id.AlarmRecItemAge);
            AlarmRecItemClass = (TextView)itemView.findViewById(R.id.AlarmRecItemClass);
            AlarmRecItemTime = (TextView)itemView.findViewById(R.id.AlarmRecItemTime);
        }
    }

}
