/*
 * Builds a striped list of at most nine rows, each with a student's name and one coloured time.
 * With only a key, it merges attendance, home-confirm and allow records from the Singleton
 * whatever the key is, sorts them latest-first by each record's end time or, lacking one, its
 * start time, and pads with blank BaseDataType rows up to nine. With an explicit list it uses the
 * result of Util.SortName without padding. Binding shows the end time in red, or in blue when it
 * equals the start time, and otherwise shows the start time in blue.
 */
package garvebex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public class AttendManagerRecNameAdapter extends RecyclerView.Adapter<AttendManagerRecNameAdapter.AlarmVh>{

    private static final String TAG = AttendManagerRecNameAdapter.class.getSimpleName();

    /**
     * DEBUG lines, including the comparator's traces, are below Log.ERROR and so are not printed.
     */
    static void log(int priority, String message) {

        // only ERROR and above are printed
        if(priority >= Log.VERBOSE && priority >= Log.ERROR)
            Log.println(priority, TAG, message);
    }

    private Context mContext;
    private List<BaseDataType> data = new ArrayList<>();
    private String mStatement;
    private BaseDataType currentItem;
    /**
     * Assigned by each new view holder, so these hold the containers of the most recently created
     * row only.
     */
    private View attendLl;
    private View gohomeLl;

    public AttendManagerRecNameAdapter(Context context, String matchKey) {
        mContext = context;
        mStatement = matchKey;
        ArrayList<BaseDataType> tempData = new ArrayList<>();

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
                        Date d1 = null;
                        Date d2 = null;

                        // Two records are ordered by time only when both have real start times;
                        // otherwise timed records go first and two untimed records compare equal.
                        if (o1.getAttendStartAt() != null && o2.getAttendStartAt() != null && !o1.getAttendStartAt().equals("null") && !o2.getAttendStartAt().equals("null") && !o1.getAttendStartAt().equals("인정결석") && !o2.getAttendStartAt().equals("인정결석")) {

                            log(Log.DEBUG, "o1.getAttendStartAt():" + o1.getAttendStartAt() + "/o2.getAttendStartAt():" + o2.getAttendStartAt());
                            log(Log.DEBUG, "o1.getAttendEndAt():" + o1.getAttendEndAt() + "/o2.getAttendEndAt():" + o2.getAttendEndAt());

                            // Each side takes its end time when that is present and not "null",
                            // and falls back to its start time when the end is null or "null".
                            if (o1.getAttendEndAt() != null && !o1.getAttendEndAt().equals("null") && !o1.getAttendEndAt().equals(""))
                                d1 = new SimpleDateFormat("HHmm").parse(o1.getAttendEndAt());
                            else if (o1.getAttendEndAt() == null || (o1.getAttendEndAt().equals("null") && !o1.getAttendEndAt().equals("")))
                                d1 = new SimpleDateFormat("HHmm").parse(o1.getAttendStartAt());

                            if (o2.getAttendEndAt() != null && !o2.getAttendEndAt().equals("null") && !o2.getAttendEndAt().equals(""))
                                d2 = new SimpleDateFormat("HHmm").parse(o2.getAttendEndAt());
                            else if (o2.getAttendEndAt() == null || (o2.getAttendEndAt().equals("null") && !o2.getAttendEndAt().equals("")))
                                d2 = new SimpleDateFormat("HHmm").parse(o2.getAttendStartAt());

                            log(Log.DEBUG, "d1:" + d1 + "/d2:" + d2);
                            // Reverse comparison puts the later time first: start 0900/end 1600
                            // against start 0930 with no end compares 16:00 with 09:30, so the
                            // first record leads.
                            return Long.compare(d2.getTime(), d1.getTime());

                        } else // 시간이 없는 아동은 뒤로
                            return Boolean.compare(AttendManagerRecAdapter.hasNoTime(o1.getAttendStartAt()), AttendManagerRecAdapter.hasNoTime(o2.getAttendStartAt()));
                    }
                    catch (Exception e){
                        // Any parse failure or exception makes the pair compare equal instead of
                        // stopping the sort.
                        e.printStackTrace();
                        return 0;
                    }
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }

        data.addAll(tempData);

        // pad the list with empty rows up to 9 entries
        try{
            // With 4 records, indices 4 to 8 get blank rows, making exactly nine; lists of nine or
            // more are left as they are.
            if(data.size() < 9) {
                for (int index = data.size(); index < 9; index++) {
                    // Inserting at an index equal to the current size appends, so the blanks
                    // follow the sorted records.
                    data.add(index, new BaseDataType());
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        tempData.clear();
    }

    /**
     * No padding here, so a short list gives fewer than nine rows.
     */
    public AttendManagerRecNameAdapter(Context context, String matchKey, ArrayList<BaseDataType> inputData) {
        mContext = context;
        mStatement = matchKey;
        data.clear();
        data.addAll(Util.SortName(inputData));
        log(Log.DEBUG, "ManualRecAdapter CALLED");
    }

    @Override
    public AlarmVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_name, parent, false);
        return new AlarmVh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmVh holder, final int position) {
        // Odd and even positions alternate colours, giving a striped list.
        if(position % 2 == 1) {
            holder.AlarmRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color1));
        }
        else{
            holder.AlarmRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color2));
        }
        currentItem = data.get(position);

        holder.AlarmRecItemName.setText(Util.checkNullReturnEmpty(currentItem.getStudentName()));
        try {
            if (currentItem.getAttendEndAt() != null && !currentItem.getAttendEndAt().equals("null")) {
                // "인정결석" is shown as is, and any other end time is read as HHmm and shown as
                // HH:mm, so "1630" becomes "16:30". Text shorter than four characters makes
                // substring throw, and the catch leaves the row's earlier time text and colour.
                holder.AlarmRecItemTime.setText(currentItem.getAttendEndAt().equals("인정결석") ? currentItem.getAttendEndAt() : currentItem.getAttendEndAt().substring(0, 2) + ":" + currentItem.getAttendEndAt().substring(2, 4));
                // Blue marks a record whose start and end times are equal; a different end time
                // shows in red.
                if (currentItem.getAttendStartAt() != null && currentItem.getAttendStartAt().equals(currentItem.getAttendEndAt())) {
                    holder.AlarmRecItemTime.setTextColor(mContext.getResources().getColor(R.color.blue_circle_color));
                } else
                    holder.AlarmRecItemTime.setTextColor(Color.RED);
            } else if (currentItem.getAttendEndAt() == null || currentItem.getAttendEndAt().equals("null")) {
                // With no end time, the start time is formatted the same way and shown in blue, or
                // left blank when there is none.
                if (currentItem.getAttendStartAt() != null) {
                    holder.AlarmRecItemTime.setText(currentItem.getAttendStartAt().equals("인정결석") ? currentItem.getAttendStartAt() : currentItem.getAttendStartAt().substring(0, 2) + ":" + currentItem.getAttendStartAt().substring(2, 4));
                } else {
                    holder.AlarmRecItemTime.setText("");
                }
                holder.AlarmRecItemTime.setTextColor(mContext.getResources().getColor(R.color.blue_circle_color));
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Rows past the ninth are never shown, whichever constructor filled the list.
        return Math.min(data.size(), 9);
    }



    public class AlarmVh extends RecyclerView.ViewHolder {

        private LinearLayout AlarmRecItemBody;
        private TextView AlarmRecItemName;
        private TextView AlarmRecItemTime;
        private ImageView AttendCircle;
        private ImageView GoHomeCircle;

        /**
         * Each row shows only the name and the time: the time view is made visible, and both
         * circle images and their containers are hidden.
         */
        public AlarmVh(View itemView) {
            super(itemView);
            AlarmRecItemBody = (LinearLayout)itemView.findViewById(R.id.AlarmRecItemBody);
            AlarmRecItemName = (TextView)itemView.findViewById(R.id.AlarmRecItemName);
            AlarmRecItemTime = (TextView)itemView.findViewById(R.id.AlarmRecItemTime);
            AlarmRecItemTime.setVisibility(View.VISIBLE);
            AttendCircle = (ImageView)itemView.findViewById(R.id.attend_circle);
            GoHomeCircle = (ImageView)itemView.findViewById(R.id.gohome_circle);
            AttendCircle.setVisibility(View.GONE);
            GoHomeCircle.setVisibility(View.GONE);
            attendLl = itemView.findViewById(R.id.attend_circle_ll);
            gohomeLl = itemView.findViewById(R.id.gohome_circle_ll);
            attendLl.setVisibility(View.GONE);
            gohomeLl.setVisibility(View.GONE);
        }
    }

}
