/*
 * Shows a class's students as a numbered, striped list, each row with name, birth date, attendance
 * start and end times, and a button that hands a manual-attendance popup fragment to the caller's
 * CallbackListener. The constructor drops null entries and keeps a name-sorted copy in
 * classStudents. refresh replaces that copy and redraws. onBindViewHolder reads only classStudents
 * and mContext, so a context must be supplied before the list is shown.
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

import java.util.ArrayList;

import garvebex.DataType.BaseDataType;
import garvebex.fragment.PopupManualSelectAttendanceOnlyFragment;
import garvebex.fragment.PopupManualSelectDefaultFragment;
import garvebex.listener.CallbackListener;
import garvebex.util.Util;

public class ManualRecAdapter extends RecyclerView.Adapter<ManualRecAdapter.ManualVH> {

    /**
     * Taken from the nested ManualVH class, so log messages carry that class's simple name rather
     * than this adapter's.
     */
    public static final String TAG = ManualVH.class.getSimpleName();

    /**
     * Only priorities of Log.ERROR and above reach logcat, so every Log.DEBUG call in this class
     * prints nothing.
     */
    static void log(int priority, String msg) {
        if(priority >= Log.VERBOSE) {
            if(priority >= Log.ERROR) {
                Log.println(priority, TAG, msg);
            }
        }
    }

    private CallbackListener callbackListener;

    /**
     * Sorted working copy that getItemCount and onBindViewHolder read; it is filled by the
     * constructor and by refresh, never by index from outside.
     */
    private ArrayList<BaseDataType> classStudents = new ArrayList<>();

    private Context mContext;

    /**
     * Leaves mContext and callbackListener null, so binding a row from this constructor would fail
     * at the first getResources call.
     */
    public ManualRecAdapter(){};

    public ManualRecAdapter(Context c, ArrayList<BaseDataType> data, CallbackListener callbackListener){
        mContext = c;
        this.callbackListener = callbackListener;

        classStudents.clear();

        // Walks from the end so removing index i does not shift entries not yet visited. This
        // removes nulls from the caller's own list, not just from the copy.
        for (int i = data.size()-1; i >= 0; i--)
        {
            if (data.get(i) == null)
            {
                data.remove(i);
            }
        }

        // The copy is sorted once here; later edits to data do not reach the adapter until refresh
        // is called.
        classStudents.addAll(Util.SortName(data));

        log(Log.DEBUG, "KIZCLASS ManualRecAdapter classStudent Count::" +data.size() + " Data:" + data);
    }

    @Override
    public int getItemCount() {
        return classStudents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ManualVH holder, int position) {
        // Alternates row colours: position 0 (row 1) gets color2, position 1 gets color1, and so
        // on.
        if(position % 2 == 1){
            holder.ManualRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color1));
        }
        else {
            holder.ManualRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color2));
        }
        BaseDataType studentData = classStudents.get(position);
        log(Log.DEBUG, "KIZCLASS ManualRecAdapter position:"+position+" studentData:"+studentData);

        // Rows are numbered from 1, so position 0 shows "1". Each field has its own try so one
        // failing setter leaves the other fields filled.
        try{holder.ManualRecItemNo.setText(Util.checkNullReturnEmpty((position+1)+""));}catch(Exception e){e.printStackTrace();}
        try{holder.ManualRecItemName.setText(Util.checkNullReturnEmpty(studentData.getStudentName()));}catch(Exception e){e.printStackTrace();}

        // Any birth text containing the substring "null" is shown blank, e.g. "null" or a date
        // built from a null part.
        try{String birth = Util.checkNullReturnEmpty(studentData.getStudentBirth()); holder.ManualRecItemBirth.setText(birth==null||birth.contains("null")?"":birth);}catch(Exception e){e.printStackTrace();}

        // Util.checkReturnTime formats the raw start and end values; a failure leaves the previous
        // text from a recycled view in place.
        try{holder.ManualRecItemStartTime.setText(Util.checkReturnTime(studentData.getAttendStartAt()));}catch(Exception e){e.printStackTrace();}
        try{holder.ManualRecItemEndTime.setText(Util.checkReturnTime(studentData.getAttendEndAt()));}catch(Exception e){e.printStackTrace();}

        holder.ManualRecItemManaging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log(Log.DEBUG,studentData.getAttendStatus());
                // Students whose status is "STATE_NOT_ATTEND" or "STATE_ATTEND_ALLOW" get the
                // attendance-only popup; every other status gets the default popup. The listener
                // decides how the fragment is shown.
                if(studentData.getAttendStatus().equals("STATE_NOT_ATTEND") || studentData.getAttendStatus().equals("STATE_ATTEND_ALLOW")){
                    callbackListener.callback(PopupManualSelectAttendanceOnlyFragment.newInstance(mContext, studentData.getStudentID()));
                }
                else{
                    callbackListener.callback(PopupManualSelectDefaultFragment.newInstance(mContext, studentData.getStudentID()));
                }
            }
        });
    }

    @NonNull
    @Override
    public ManualVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View notVh = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manual, parent, false);
        return new ManualVH(notVh);
    }

    public class ManualVH extends RecyclerView.ViewHolder {

        private LinearLayout ManualRecItemBody;
        private TextView ManualRecItemNo;
        private TextView ManualRecItemName;
        private TextView ManualRecItemBirth;
        private TextView ManualRecItemStartTime;
        private TextView ManualRecItemEndTime;
        private TextView ManualRecItemManaging;

        public ManualVH(@NonNull View itemView) {
            super(itemView);
            ManualRecItemBody = (LinearLayout)itemView.findViewById(R.id.ManualRecItemBody);
            ManualRecItemNo = (TextView)itemView.findViewById(R.id.ManualRecItemNo);
            ManualRecItemName = (TextView)itemView.findViewById(R.id.ManualRecItemName);
            ManualRecItemBirth = (TextView)itemView.findViewById(R.id.ManualRecItemBirth);
            ManualRecItemStartTime = (TextView)itemView.findViewById(R.id.ManualRecItemStartTime);
            ManualRecItemEndTime = (TextView)itemView.findViewById(R.id.ManualRecItemEndTime);
            ManualRecItemManaging = (TextView)itemView.findViewById(R.id.ManualRecItemManaging);
        }
    }

    /**
     * Replaces the list and redraws every row. Unlike the constructor, it passes data to
     * Util.SortName without first removing nulls.
     */
    public void refresh(ArrayList<BaseDataType> data){
        classStudents.clear();
        classStudents.addAll(Util.SortName(data));
        Log.d("KIZCLASS", " KIZCLASS data : "+data);
        notifyDataSetChanged();
    }
}
