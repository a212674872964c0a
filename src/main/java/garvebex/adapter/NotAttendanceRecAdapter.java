/*
 * Lists students for manual attendance handling, with the rows taken from the shared Singleton
 * according to a state string: not-attended students for "STATE_ATTEND", attended ones for
 * "STATE_HOME_CONFIRM". The constructor and ManualAttendSwitch both rebuild the list from that
 * state, sorted by class and then name. ManualAttendSwitch also redraws. When modeCheck is true,
 * each row shows a state button that passes a popup fragment to the listener set with
 * setCallbackListener.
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

import java.util.ArrayList;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.fragment.PopupManualSelectAttendanceOnlyFragment;
import garvebex.fragment.PopupManualSelectDefaultFragment;
import garvebex.listener.CallbackListener;
import garvebex.util.Util;

public class NotAttendanceRecAdapter extends RecyclerView.Adapter<NotAttendanceRecAdapter.NotAttendanceVh> {

    private Context mContext;
    /**
     * Chooses which Singleton list feeds the adapter; it must be non-null because it is compared
     * with equals.
     */
    private String mState;
    /**
     * When true, rows show the clickable state button; when false, that button is hidden.
     */
    private boolean mModeCheck;
    private ArrayList<BaseDataType> data = new ArrayList<>();
    private CallbackListener callbackListener;

    public NotAttendanceRecAdapter(){};

    public NotAttendanceRecAdapter(Context c, String state, boolean modeCheck){
        mContext = c;

        mState = state;
        mModeCheck = modeCheck;

        data.clear();

        // Any state other than the two handled here leaves the list empty, so the view shows no
        // rows.
        if(mState.equals("STATE_ATTEND")) {
            data.addAll(Util.SortClassAndName(Singleton.getInstance().getNotAttendanceData()));
        }
        if(mState.equals("STATE_HOME_CONFIRM")) {
            data.addAll(Util.SortClassAndName(Singleton.getInstance().getAttendanceData()));
        }
    }

    /**
     * Must be called before any state button is tapped, since the click handler calls the listener
     * without a null check.
     */
    public void setCallbackListener(CallbackListener callbackListener){
        this.callbackListener = callbackListener;
    }

    /**
     * Reloads the rows from the Singleton for the new state and mode, then redraws everything. The
     * list is rebuilt from the Singleton on each call, so this also picks up changes to the shared
     * data.
     */
    public void ManualAttendSwitch(String state, boolean modeCheck){
        data.clear();

        mModeCheck = modeCheck;

        mState = state;

        if(mState.equals("STATE_ATTEND")) {
            data.addAll(Util.SortClassAndName(Singleton.getInstance().getNotAttendanceData()));
        }
        if(mState.equals("STATE_HOME_CONFIRM")) {
            data.addAll(Util.SortClassAndName(Singleton.getInstance().getAttendanceData()));
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NotAttendanceVh holder, int position) {
        // Same striping as the manual list: even positions use color2 and odd positions use
        // color1.
        if(position % 2 == 1){
            holder.NotAttendanceRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color1));
        }
        else {
            holder.NotAttendanceRecItemBody.setBackgroundColor(mContext.getResources().getColor(R.color.not_attendance_rec_color2));
        }

        BaseDataType studentData = data.get(position);

        // Row numbers start at 1 and come from the position, so they follow the class-then-name
        // sort order.
        holder.NotAttendanceRecItemNo.setText(Util.checkNullReturnEmpty((position+1)+""));
        holder.NotAttendanceRecItemName.setText(Util.checkNullReturnEmpty((studentData.getStudentName())));
        // Birth text containing "null" anywhere is shown blank.
        String birth = Util.checkNullReturnEmpty(studentData.getStudentBirth());holder.NotAttendanceRecItemBirth.setText(birth==null||birth.contains("null")?"":birth);
        // Missing age or class is replaced by Util's "unassigned" text, not left empty.
        holder.NotAttendanceRecItemAge.setText(Util.checkNullReturnUnassigned(studentData.getStudentAge()));
        holder.NotAttendanceRecItemClass.setText(Util.checkNullReturnUnassigned(studentData.getStudentClass()));

        if(mModeCheck){
            holder.NotAttendanceRecItemState.setVisibility(View.VISIBLE);
            holder.NotAttendanceRecItemState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These are two separate checks, not if/else: "STATE_NOT_ATTEND" opens the
                    // attendance-only popup, "STATE_ATTEND" opens the default popup, and any other
                    // status does nothing.
                    if(studentData.getAttendStatus().equals("STATE_NOT_ATTEND")){
                        PopupManualSelectAttendanceOnlyFragment f = PopupManualSelectAttendanceOnlyFragment.newInstance(mContext, studentData.getStudentID());
                        callbackListener.callback(f);
                    }
                    if(studentData.getAttendStatus().equals("STATE_ATTEND")) {
                        PopupManualSelectDefaultFragment f = PopupManualSelectDefaultFragment.newInstance(mContext, studentData.getStudentID());
                        callbackListener.callback(f);
                    }
                }
            });
        }
        else{
            // INVISIBLE keeps the button's space in the row, so the columns stay aligned whether
            // or not the mode is on.
            holder.NotAttendanceRecItemState.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public NotAttendanceVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View notVh = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not, parent, false);
        return new NotAttendanceVh(notVh);
    }

    public class NotAttendanceVh extends RecyclerView.ViewHolder{

        private LinearLayout NotAttendanceRecItemBody;
        private TextView NotAttendanceRecItemNo;
        private TextView NotAttendanceRecItemName;
        private TextView NotAttendanceRecItemBirth;
        private TextView NotAttendanceRecItemAge;
        private TextView NotAttendanceRecItemClass;
        private TextView NotAttendanceRecItemState;

        public NotAttendanceVh(@NonNull View itemView) {
            super(itemView);
            // These IDs come from item_not, the layout inflated in onCreateViewHolder, so the two
            // must stay in step.
            NotAttendanceRecItemBody = (LinearLayout)itemView.findViewById(R.id.NotRecItemBody);
            NotAttendanceRecItemNo = (TextView)itemView.findViewById(R.id.NotRecItemNo);
            NotAttendanceRecItemName = (TextView)itemView.findViewById(R.id.NotRecItemName);
            NotAttendanceRecItemBirth = (TextView)itemView.findViewById(R.id.NotRecItemBirth);
            NotAttendanceRecItemAge = (TextView)itemView.findViewById(R.id.NotRecItemAge);
            NotAttendanceRecItemClass = (TextView)itemView.findViewById(R.id.NotRecItemClass);
            NotAttendanceRecItemState = (TextView)itemView.findViewById(R.id.NotRecItemState);
        }
    }
}
