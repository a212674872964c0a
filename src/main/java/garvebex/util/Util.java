/*
 * Static helpers for a card-scanning attendance screen. checkID is the core: it looks the card up
 * in the Singleton's card-to-student-ID map. On the registration screen it asks the server whether
 * the card may be registered. Elsewhere it marks the student as arrived or gone home, updates the
 * shared student map, saves the record through AttendanceManager, schedules AttendanceSyncManager
 * and plays speech or a sound. The remaining helpers sort student records, normalise
 * null-or-"null" strings and HHmm times, read class rosters from the Singleton, and adjust views,
 * popups, the status bar and margins. initTTS must run before TTSPlay, which relies on the shared
 * TextToSpeech field.
 */
package garvebex.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ids.BaseTask;
import app.ids.NetworkUtils;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;
import io.android.kidsstory.attendance.AttendanceManager;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.textory.model.person.PersonManager;
import io.android.textory.model.person.PersonSyncManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.activity.MainActivity;
import garvebex.activity.RegisterCardActivity;
import garvebex.fragment.DefaultCheckDialog;
import garvebex.model.AttendanceSyncManager;
import garvebex.model.KizAcademyManager;
import garvebex.model.KizAttendanceManager;
import garvebex.model.KizClassesManager;

public class Util {
	public final static String TAG = "Util";

	static SoundPool soundPool;
	static int soundID;

	/**
	 * Each sound key gets its own player, created lazily by soundPlay and kept for reuse: ATTEND
	 * uses mPlayer1, REGISTER mPlayer2, WRONG mPlayer3, CLICK mPlayer4 and WARNING mPlayer5.
	 */
	static MediaPlayer mPlayer1;
	static MediaPlayer mPlayer2;
	static MediaPlayer mPlayer3;
	static MediaPlayer mPlayer4;
	static MediaPlayer mPlayer5;
	static MediaPlayer mPlayer6;

	static String prvState = "";
	/**
	 * Set only by initTTS and read by TTSPlay and getTTS; it stays null until initTTS is called.
	 */
	private static TextToSpeech tts;
	
	/**
	 * Returns one entry per ID, in the same order as the input. An ID with no record adds whatever
	 * get returns for it (null for a missing key), so later code calling methods on the entries
	 * can hit a null.
	 */
	public static ArrayList<BaseDataType> IDListToDataList(ArrayList<String> studentIDList) {
		ArrayList<BaseDataType> studentDataList = new ArrayList<BaseDataType>();

		// This and every other call to log use Log.DEBUG, which log drops because it prints only
		// ERROR and above.
		log(Log.DEBUG,"KIZCLASS getAllStudentData: "+Singleton.getInstance().getAllStudentData());

		for (String studentID : studentIDList) {
			log(Log.DEBUG,"KIZCLASS getAllStudentData studentID:"+studentID);
			studentDataList.add(Singleton.getInstance().getAllStudentData().get(studentID));
		}
		return studentDataList;
	}

	public static ArrayList MapToArray(Map map) {
		// Copying into a TreeMap orders the values by their keys' natural order, so the map's keys
		// must be mutually comparable. A null map throws.
		TreeMap<String, Object> returnMap = new TreeMap<String, Object>(map);

		ArrayList<Object> returnArray = new ArrayList<>();
		returnArray.addAll(returnMap.values());
		
		return returnArray;
	}

	// mp3 Raw
	public static synchronized void PlaySound(final MediaPlayer mediaPlayer) {
		// The synchronized modifier only covers spawning the thread; start() itself runs on the
		// new thread, and any exception it throws is only printed to stderr.
		new Thread(new Runnable() {

			public void run() {
				try {
					
					mediaPlayer.start();
					
				} catch (Exception e) {
					System.err.println(e.getMessage());
				}
			}

		}).start();

	}

	// 나이 -> 반 -> 이름 -> 생년월일 순으로 정렬
		public static ArrayList<BaseDataType> SortClassAndName(ArrayList studentList) {

			// Works on a copy, so the caller's list is left unchanged. This is an exchange sort:
			// for each slot i, every later element j that compares smaller is swapped in. Equal
			// ages fall through to class, then name, then birth date. Birth dates are compared
			// only when both are non-null; otherwise the pair stays in place. It costs O(n²)
			// comparisons.
			ArrayList<BaseDataType> tempArrayList = new ArrayList<BaseDataType>();
			tempArrayList.addAll(studentList);

			for (int i = 0; i < tempArrayList.size() - 1; i++) {
				for (int j = i + 1; j < tempArrayList.size(); j++) {
					if (tempArrayList.get(i).getStudentAge().compareTo(tempArrayList.get(j).getStudentAge()) > 0) {
						Collections.swap(tempArrayList, i, j);

					// 나이가 동일
					} else if (tempArrayList.get(i).getStudentAge().compareTo(tempArrayList.get(j).getStudentAge()) == 0) {

						// Class 비교
						if (tempArrayList.get(i).getStudentClass().compareTo(tempArrayList.get(j).getStudentClass()) > 0) {
							Collections.swap(tempArrayList, i, j);
						} else if (tempArrayList.get(i).getStudentClass().compareTo(tempArrayList.get(j).getStudentClass()) == 0) {

							// 이름 비교
							if (tempArrayList.get(i).getStudentName().compareTo(tempArrayList.get(j).getStudentName()) > 0) {
								Collections.swap(tempArrayList, i, j);
							} else if (tempArrayList.get(i).getStudentName().compareTo(tempArrayList.get(j).getStudentName()) == 0) {

								// 생년월일 처리
								if (tempArrayList.get(i).getStudentBirth() != null && tempArrayList.get(j).getStudentBirth() != null) {
									if (tempArrayList.get(i).getStudentBirth().compareTo(tempArrayList.get(j).getStudentBirth()) > 0) {
										Collections.swap(tempArrayList, i, j);
									}
								}
							}
						}
					}
				}
			}
			
			return tempArrayList;
		}	

		// 맵의 값을 키 순서로 꺼내어 나이 -> 반 -> 이름 순으로 정렬
		public static ArrayList<BaseDataType> SortClassAndName(Map map) {

			// Values are first put in key order by MapToArray, so that order is the starting point
			// before sorting.
			return SortClassAndName(MapToArray(map));
		}
		
		// 이름순으로 정렬
		public static ArrayList<BaseDataType> SortName(ArrayList studentList) {
			
			ArrayList<BaseDataType> tempArrayList = new ArrayList<BaseDataType>();
			tempArrayList.addAll(studentList);

			for (int i = 0; i < tempArrayList.size() - 1; i++) {
				for (int j = i + 1; j < tempArrayList.size(); j++) {
					try{
					// A null name throws inside the try; the catch leaves that pair unswapped and
					// the loop moves on.
					if (tempArrayList.get(i).getStudentName().compareTo(tempArrayList.get(j).getStudentName()) > 0) {
						Collections.swap(tempArrayList, i, j);
					}
					} catch(Exception e) {
						// 이름이 없는 항목은 건너뜀
					}
				}
			}
			
			return tempArrayList;
		}
		
		// 맵의 값을 키 순서로 꺼내어 이름순으로 정렬
		public static ArrayList<BaseDataType> SortName(Map map) {
			
			return SortName(MapToArray(map));
		}

		// 도착 시간순으로 정렬
		public static ArrayList<BaseDataType> SortTime(ArrayList studentList) {

			ArrayList<BaseDataType> tempArrayList = new ArrayList<BaseDataType>();
			tempArrayList.addAll(studentList);

			for (int i = 0; i < tempArrayList.size() - 1; i++) {
				for (int j = i + 1; j < tempArrayList.size(); j++) {

					try {
						// Swaps when element i is earlier than element j, so the result runs
						// latest first. For example, updateAt values 08:00 and 09:00 end up as
						// 09:00, 08:00. If either timestamp does not parse, the pair keeps its
						// order and the stack trace is printed.
						if (TimeUtil.getUtcTimeDateFormat().parse(tempArrayList.get(i).getUpdateAt()).compareTo(TimeUtil.getUtcTimeDateFormat().parse(tempArrayList.get(j).getUpdateAt())) < 0) {
							Collections.swap(tempArrayList, i, j);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}

				}
			}
			return tempArrayList;
		}
		
		// 맵의 값을 키 순서로 꺼내어 도착 시간순으로 정렬
		public static ArrayList<BaseDataType> SortTime(Map map) {
			
			return SortTime(MapToArray(map));
		}

	public static synchronized void TTSPlay(final String name) {
		new Thread(new Runnable() {

			@SuppressWarnings("deprecation")
			@Override
			public void run() {

				try {
					Log.d(TAG, "UHF tts1 : " + name);
					// Pitch and rate are reset on every call. QUEUE_FLUSH drops any utterance
					// still queued, so a new scan cuts off the previous name. If initTTS has not
					// run, tts is null and the exception is only printed to stderr.
					tts.setPitch((float) 1.2);
					tts.setSpeechRate((float) 1.0);
					tts.speak(name, TextToSpeech.QUEUE_FLUSH, null);

					Log.d(TAG, "UHF tts2 : " + name);
				} catch (Exception e) {
					System.err.println(e.getMessage());
				}
			}

		}).start();
	}

		public static void academyDataInit() {
			try {
				KizAcademyManager.getInstance().getAcademyName(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		public static void attendanceDataSync() {
			try {
				// Clears the application's initialised flag and forces a person sync before the
				// attendance sync is scheduled. Any exception aborts the remaining steps and is
				// only printed.
				KidsStoryApplication.isInitialized = false;
				PersonSyncManager.getInstance().setPersonForceSync(true);
				AttendanceSyncManager.getInstance().schedule();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		public static String byteArrayToHexString(byte[] bytes) {
			int length = bytes.length;
			int n1;
			int n2;

			String ret = new String();

			for (int i = 0; i < length; i++) {
				// Each byte becomes two lowercase hex digits, high nibble first; masking with 0xf
				// undoes sign extension. For example, byte -1 gives 15 and 15, so "ff", and byte
				// 10 gives "0a". An empty array returns an empty string.
				n1 = (bytes[i] >> 4) & 0xf;
				n2 = bytes[i] & 0xf;

				ret += Integer.toHexString(n1);
				ret += Integer.toHexString(n2);
			}

			return ret;
		}

		public static String checkAbsentTime(String sTime) {
			String time = "";

			if (sTime == null || sTime.equals("null")) {
				time = "";
			} else if (sTime.equals("결석")) {
				time = sTime;
			} else {
				// Expects HHmm in the first four characters; "0930" becomes "09:30". Shorter input
				// throws StringIndexOutOfBoundsException.
				time = sTime.substring(0, 2) + ":" + sTime.substring(2, 4);
			}

			return time;
		}

		@SuppressWarnings("static-access")
		public static void checkID(final Activity activity, final String cardID) {
			
			// The branches below read the first four characters of this local time string as hour
			// and minute.
			String currentTime = TimeUtil.getCurrentLocalTime();
			BaseDataType studentData = null;
			Date checkingTime = new Date();
			int startHour=0, startMinute=0, currentHour=0, currentMin=0;

			String checkingTimeString = null;
			Date currentTimeForUTC = null; 

			try {
				// If building or parsing the UTC time fails, checkingTimeString and
				// currentTimeForUTC stay null. The later one-minute check is then skipped, and a
				// null last-scan time is stored.
				checkingTimeString = TimeUtil.getUtcTimeString(checkingTime.getTime());
				currentTimeForUTC = TimeUtil.utctimeformat2.parse(checkingTimeString);
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			// Activity확인 후 각 처리.
			if(Util.getTopActivity(activity.getApplicationContext()).equals(RegisterCardActivity.class.getName())){
				try {

					// 1. 와이파이 연결확인
					if (NetworkUtils.isNoNetwork()) {
						new DefaultCheckDialog(activity, "와이파이가 연결되어 있는지 확인해 주세요.").show();
						return;
					}
					
					// 2. KIZ 서버 검증 처리.
					((RegisterCardActivity)activity).checkRegCard(cardID, new BaseTask() {
						@Override
						public Void call() {
							// 2-1. 서버 연동 오류
							if (result != null && (result.equals("nok"))) {
								try {
									new DefaultCheckDialog(activity, "서버 연동 오류입니다.\n고객센터(0000-0000)로 문의해 주세요.").show();
								} catch (Exception e) {
									e.printStackTrace();
								}
								// 2-2. 등록된 유효 카드가 아님
							} else if (result != null && (result.equals("no_card"))) {
								try {
									new DefaultCheckDialog(activity, "등록되어 있는 카드가 아닙니다.\n고객센터(0000-0000)로 문의해 주세요.").show();
								} catch (Exception e) {
									e.printStackTrace();
								}
								// 2-3. 카드 ID 오류
							} else if (result != null && (result.equals("no_kizCardId"))) {
								try {
									new DefaultCheckDialog(activity, "서버 연동 오류(ID 오류)입니다.\n고객센터(0000-0000)로 문의해 주세요.").show();
								} catch (Exception e) {
									e.printStackTrace();
								}
								// 2-4. 이미 등록된 카드
							} else if (result != null && (result.equals("already_reg_card"))) {
								try {
									// Shows the owner's class and name when a class is set.
									// Otherwise it shows birth date and name. If the card maps to
									// no student ID, a plain message is shown.
									String studentID = Singleton.getInstance().getAllDeviceData().get(cardID);
									if (studentID != null) {
										// 2-3. 이미 등록처리 된 경우.
										BaseDataType studentData = Singleton.getInstance().getAllStudentData().get(studentID);
										if (studentData.getStudentClass() != null && !studentData.getStudentClass().equals("null")) {
											new DefaultCheckDialog(activity, "이미 등록된 카드입니다.\n(반:" + studentData.getStudentClass() + "이름:" + studentData.getStudentName() + ")")
													.show();
										} else {
											new DefaultCheckDialog(activity, "이미 등록된 카드입니다.\n(생일:" + studentData.getStudentBirth() + "이름:"
													+ studentData.getStudentName() + ")").show();
										}
									} else {
										new DefaultCheckDialog(activity, "이미 등록된 카드입니다.").show();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}

							// 2-3. 서버 체크 통과시 - card등록처리
							} else {
								
								if (!Singleton.getInstance().getAllDeviceData().containsKey(cardID)) {
									((RegisterCardActivity)activity).scanAndFire(cardID);
								} else {

									// 2-3. 이미 등록처리 된 경우.
									try {
										String studentID = Singleton.getInstance().getAllDeviceData().get(cardID);
										if (studentID != null) {
											BaseDataType studentData = Singleton.getInstance().getAllStudentData().get(studentID);
											if (studentData.getStudentClass() != null && !studentData.getStudentClass().equals("null")) {
												new DefaultCheckDialog(activity, "이미 등록된 카드입니다.\n(반:" + studentData.getStudentClass() + "이름:" + studentData.getStudentName() + ")")
														.show();
											} else {
												new DefaultCheckDialog(activity, "이미 등록된 카드입니다.\n(생일:" + studentData.getStudentBirth() + "이름:"
														+ studentData.getStudentName() + ")").show();
											}
										} else {
											new DefaultCheckDialog(activity, "이미 등록된 카드입니다.").show();
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
							return null;
						}
					}); // checkReg 종료
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 원생카드 태깅처리.
			} else if (Singleton.getInstance().getAllDeviceData().containsKey(cardID)) {

				String key = Singleton.getInstance().getAllDeviceData().get(cardID);
				if (key != null) {
					studentData = Singleton.getInstance().getAllStudentData().get(key);
				}

				// The card maps to no student record, so the scan is ignored without any feedback.
				if (studentData == null) {
					log(Log.DEBUG,"checkID:studentData NULL");
					return;
				}
					
				// Card 태깅에 대한 처리
				log(Log.DEBUG,"MainActivity.ModeState:"+MainActivity.ModeState);

				// A student not yet arrived, or one whose start is marked "인정결석", is recorded as
				// arrived. STATE_ATTEND and STATE_HOME_CONFIRM are recorded as gone home. Any
				// other status matches neither branch, and the scan does nothing.
				log(Log.DEBUG,"studentData.getAttendStatus():" + studentData.getAttendStatus() + "/currentTime:" + currentTimeForUTC + "/studentData.getLastScanTime():" + studentData.getLastScanTime());

				// 1. 미 등원 상태에서 등원 처리시. 
				if (studentData.getAttendStatus().equals("STATE_NOT_ATTEND") 
						|| (studentData.getAttendStartAt() != null && studentData.getAttendStartAt().equals("인정결석"))) {

					log(Log.DEBUG,"등원:" + studentData.getStudentName());

					studentData.setAttendStatus("STATE_ATTEND");

					studentData.setLastScanTime(checkingTimeString);
					studentData.setAttendStartAt(currentTime);
					
					try{
						//인정결석으로 하원 설정된 값은 등원처리시 null로 처리.
						if(studentData.getAttendEndAt()!=null && studentData.getAttendEndAt().equals("인정결석")){
							log(Log.DEBUG,"기존 인정결석 처리된 아동임. 하원데이타 null로 처리.");
							// The end fields are set to the string "null", not to Java null,
							// matching the "null" checks used across this class.
							studentData.setAttendEndAt("null");
							studentData.setAttendEndType("null");
							studentData.setAttendEndReason("null");
						}
					} catch(Exception ex){
						ex.printStackTrace();
					}
					

					studentData.setAttendStartType("TYPE_CARD");

					
					// The "academy_tts" preference defaults to 1, which speaks the name. Any other
					// value plays the ATTEND tone, and the going-home path does the same.
					if(PreferenceStore.getInt("academy_tts", 1) ==  1){
						Util.TTSPlay(studentData.getStudentName()+ "!" + "등원");
						Log.d(TAG, "HF tts1 : " + studentData.getStudentName() + "등원");
						
					} else{
						Util.soundPlay(activity.getApplicationContext(), "ATTEND");
						Log.d(TAG, "HF sound1 : " + studentData.getStudentName() + "등원");
					}
					
					

		            // The shared map is updated before the local save, so screens reading the
		            // Singleton see the new state even if the save fails.
		            Singleton.getInstance().putAllStudentData(studentData.getStudentID(), studentData);

					// 로컬 db저장
					int insertState = AttendanceManager.getInstance().processAttendance(studentData);
					// A positive insert count triggers a sync. Otherwise only the count is logged,
					// and the DATA_CHANGE broadcast below is still sent.
					if(insertState > 0){
						log(Log.DEBUG,"로컬저장성공[등원]:" + studentData.getStudentName());
						//동기화 요청
						AttendanceSyncManager.getInstance().schedule();
					} else {
						log(Log.DEBUG,"insertCount:" + insertState);
					}
					activity.getApplicationContext().sendBroadcast(new Intent("DATA_CHANGE"));
					
				} else if (studentData.getAttendStatus().equals("STATE_ATTEND") || studentData.getAttendStatus().equals("STATE_HOME_CONFIRM")) {
					
					//선입력 결석 또는 이미 처리된 아이임.
					if(studentData.getAttendStatus().equals("STATE_ATTEND") && (!checkNullReturnBoolean(studentData.getAttendStartAt()))){
	
						// Applies only to STATE_ATTEND with a real start time: a scan at or before
						// the recorded start HHmm is rejected. For example, start 0930 and now
						// 0930 returns, as does now 0845.
						String paramTime1 = currentTime.substring(0, 2);
						String paramTime2 = currentTime.substring(2, 4);
						
						String paramTime3 = studentData.getAttendStartAt().substring(0, 2);
						String paramTime4 = studentData.getAttendStartAt().substring(2, 4);
	
						if (Integer.parseInt(paramTime1) == Integer.parseInt(paramTime3)) {
	
							if (Integer.parseInt(paramTime2) <= Integer.parseInt(paramTime4)) {
								Log.d("길동ㅁㄴㅇㅁㄴㅇ", "시간이 같거나 작을 수 없습니다.");
								return;
							}
						} else if (Integer.parseInt(paramTime1) < Integer.parseInt(paramTime3)) {
	
							Log.d("길동ㅁㄴㅇㅁㄴㅇ", "시간이 같거나 작을 수 없습니다.2");
							return;
						}
					}
					
					// Repeats the ordering check for both statuses and adds a minimum gap. Parse
					// or substring errors are caught and printed, and processing continues to the
					// going-home step.
					if(studentData.getAttendStartAt()!=null && !studentData.getAttendStartAt().equals("null")){
						
						try{
						
							if(!checkNullReturnBoolean(studentData.getAttendStartAt())){
								
								String paramTime1 = currentTime.substring(0, 2);
								String paramTime2 = currentTime.substring(2, 4);
								
								String paramTime3 = studentData.getAttendStartAt().substring(0, 2);
								String paramTime4 = studentData.getAttendStartAt().substring(2, 4);
								
								currentHour = Integer.parseInt(paramTime1);
								currentMin = Integer.parseInt(paramTime2);
								startHour =Integer.parseInt(paramTime3);
								startMinute = Integer.parseInt(paramTime4);

								// Within the same hour the gap must be at least two minutes: start
								// 0930 with now 0931 returns, and now 0932 goes ahead. Two or more
								// hours later always goes ahead.
								if (currentHour == startHour) {
			
									if (currentMin <= startMinute) {
										log(Log.DEBUG,"시간이 같거나 작을 수 없습니다. return 처리.");
										return;
									} else {
										// 등원 시각과 2분 미만 차이면 무시.
										if(currentMin - startMinute < 2){
											log(Log.DEBUG,"현재시간과 이전의 등원 시간 min 차이가 2분 이내임. return 처리. ");
											return;
										}
									}
			
								} else if (currentHour < startHour) {
									
									log(Log.DEBUG,"시간이 같거나 작을 수 없습니다.2 return 처리.");
									return;
								} else {
									//등원시간보다 늦은 시각.
									if((currentHour - startHour) > 1){
										log(Log.DEBUG,"등원이후 1시간 이상 차이가 난다. 정상적으로 시간 갱신 처리. no return.");
									} else if((currentHour - startHour)==1){
										
										//1시간 차이가 나면, 분은 +60분으로 체크 하자.
										currentMin = currentMin + 60;

										// Across one hour boundary the minutes are shifted by 60.
										// Start 0959 with now 1001 gives 61 - 59 = 2, which
										// returns; now 1002 gives 3 and goes ahead.
										if (currentMin - startMinute <= 2) {
											log(Log.DEBUG,"2분 이내의 차이가 난다. return 처리.");
											return;
										} 
									}
								}
							}
						} catch (Exception ex){
							ex.printStackTrace();
						}
					}
					
					// The one-minute duplicate check runs only when an end time is already
					// recorded, that is, for a student scanned home before.
					if(studentData.getAttendEndAt() != null && (!studentData.getAttendEndAt().equals("")) && (!studentData.getAttendEndAt().equals("null"))){
						
						if(currentTimeForUTC != null) {
							
							if(studentData.getLastScanTime()!= null){
								// 1분 이내에 스캔된 데이타가 있으면, 현재 스캔한 lastScanTime은 무시한다.
								try{

									String beforeLastScanTimeString = studentData.getLastScanTime();
									
									if(beforeLastScanTimeString != null){
										// The stored last-scan time must match this pattern. A
										// parse failure is caught and printed, and the scan then
										// goes on to be recorded.
										Date beforeDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(beforeLastScanTimeString);
									
										if(beforeDate != null) {
											
											Date currentLocalDate = new Date();

											// A scan less than 60000 ms after the previous one is
											// dropped; a zero or negative difference does not
											// count as recent. The same test is applied to the
											// current time, to the time taken at the start of this
											// call, and to the parsed UTC time.
											if(0 < (currentLocalDate.getTime() - beforeDate.getTime()) && (currentLocalDate.getTime() - beforeDate.getTime())<1*60000){
												log(Log.DEBUG,"0) 최근에 스캔된 하원 데이타가 1분 이내에 있다. 지금 스캔된 lastScanTime은 버린다.");
												return;
											}
											
											log(Log.DEBUG,"currentTime:"+currentTimeForUTC +"/beforeDate:"+beforeDate);
											log(Log.DEBUG,"(currentLocalDate.getTime() - beforeDate.getTime()):"+(checkingTime.getTime() - beforeDate.getTime()));

											//현재와 이전까지의 등원과 비교해서 1분이내의 데이터냐.
											if(0 < (checkingTime.getTime() - beforeDate.getTime()) && (checkingTime.getTime() - beforeDate.getTime())<1*60000){
												log(Log.DEBUG,"1)최근에 스캔된 데이타가 1분 이내에 있다. 지금 스캔된 lastScanTime은 버린다.");
												return;
											}
											log(Log.DEBUG,"(currentTime.getTime()-beforeDate.getTime()):"+(currentTimeForUTC.getTime()-beforeDate.getTime()));
											
											if(0 < (currentTimeForUTC.getTime()-beforeDate.getTime()) && (currentTimeForUTC.getTime()-beforeDate.getTime()) < 1*60000){
												log(Log.DEBUG,"2)최근에 스캔된 데이타가 1분 이내에 있다. 지금 스캔된 lastScanTime은 버린다.");
												return;
											}
											
										}

									}
									else {
										log(Log.DEBUG,"beforeLastScanTimeString null");
									}

							
								}catch (Exception e){
									e.printStackTrace();
								}
							} else{
								log(Log.DEBUG,"studentData.getLastScanTime() null");
							}
							
						}
						
				}
				
					// 최종 태깅 처리.
					log(Log.DEBUG,"하원:" + studentData.getStudentName());
					// Marks the student as gone home and overwrites any earlier end time. Here the
					// broadcast is sent before the local save, unlike the arrival path.
					studentData.setAttendStatus("STATE_HOME_CONFIRM");
					studentData.setLastScanTime(checkingTimeString);
					studentData.setAttendEndAt(currentTime);
					studentData.setAttendEndType("TYPE_CARD");
					
					
		            Singleton.getInstance().putAllStudentData(studentData.getStudentID(), studentData);
					activity.getApplicationContext().sendBroadcast(new Intent("DATA_CHANGE"));
					if(PreferenceStore.getInt("academy_tts", 1) ==  1){
						Util.TTSPlay(studentData.getStudentName()+ "!" + "하원");
						Log.d(TAG, "HF tts1 : " + studentData.getStudentName() + "하원");
					} else{
						Util.soundPlay(activity.getApplicationContext(), "ATTEND");
						Log.d(TAG, "HF sound1 : " + studentData.getStudentName() + "하원");
					}
		
					// 로컬 db저장
					int insertState = AttendanceManager.getInstance().processAttendance(studentData);
					if(insertState > 0){
						log(Log.DEBUG,"로컬저장성공[하원]:" + studentData.getStudentName());
						//동기화 요청
						AttendanceSyncManager.getInstance().schedule();
					} else {
						log(Log.DEBUG,"insertCount:" + insertState);
					}
					
				}
			
			} else {
				// Card 미등록
				log(Log.DEBUG,"[홍길동]미등록 카드:" + cardID);
				// An unknown card, outside the registration screen, plays the WRONG tone and shows
				// a dialog.
				Util.soundPlay(activity.getApplicationContext(), "WRONG");

				new DefaultCheckDialog(activity, "미등록 카드").show();
			}
			
			
			
	}

		/**
		 * Check null string.
		 *
		 * @param strStatus
		 *            the str status
		 * @return true, if null, empty or "null"
		 */
		public static boolean checkNullReturnBoolean(String strStatus) {
			
			// Treats Java null, the empty string and the literal "null" alike. checkNullReturnNull
			// returns exactly the same result.
			if(strStatus==null || strStatus.equals("") || strStatus.equals("null")){
				return true;
			} else{
				return false;
			}
		}
		
		/**
		 * Check null string.
		 *
		 * @param strStatus
		 *            the str status
		 * @return the string
		 */
		public static String checkNullReturnEmpty(String strStatus) {
			// The empty string is returned unchanged, so the result is never null.
			return strStatus == null || strStatus.equals("null") ? "" : strStatus;
		}
		
		/**
		 * Check null string.
		 *
		 * @param strStatus
		 *            the str status
		 * @return true, if null, "null" or empty
		 */
		public static boolean checkNullReturnNull(String strStatus) {
			return strStatus == null || strStatus.equals("null") || strStatus.equals("")? true : false;
		}
		
		/**
		 * Check null string.
		 *
		 * @param strStatus
		 *            the str status
		 * @return the string
		 */
		public static String checkNullReturnUnassigned(String strStatus) {
			// Unlike checkNullReturnEmpty, an empty string is returned as is, not replaced with
			// "미배정".
			return strStatus == null || strStatus.equals("null") ? "미배정" : strStatus;
		}

		public static String checkReturnTime(String sTime) {
			String time = "";

			if (sTime == null || sTime.equals("null")) {
				time = "";
			} else if(sTime.equals("인정결석")){
				time = sTime;
			}else {
				// Same HHmm-to-HH:mm conversion as checkAbsentTime. The marker passed through
				// unchanged is "인정결석" here instead of "결석".
				time = sTime.substring(0, 2) + ":" + sTime.substring(2, 4);
			}

			return time;
		}

		public static boolean checkServiceRunning(Context context, Class<?> serviceClass) {
			ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

			if (manager != null) {
				// Matches by fully qualified class name against every running service the manager
				// reports.
				for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
					if (serviceClass.getName().equals(service.service.getClassName())) {
						return true;
					}
				}
			}
			return false;
		}
		
		/**
		 * Delete status bar.
		 *
		 * @param activity
		 *            the activity
		 */
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		public static void deleteStatusBar(Activity activity) {
			
			try {
				View v = activity.getWindow().getDecorView();
				int opts;

				// Adds flags to the window's current visibility instead of replacing it, so
				// existing flags are kept. Each flag is added only on API levels that define it,
				// and any exception is only printed.
				opts = v.getSystemUiVisibility();

				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					opts = opts | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide
																		// nav
																		// bar
				}
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					opts = opts | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide stat
																	// bar
				}
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
					opts = opts | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
				}

				v.setSystemUiVisibility(opts);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		public static ArrayList<String> getClassByAge(String age) {
			ArrayList<String> arrayList = new ArrayList<String>();
			Log.i(TAG, age);

			// allClassData maps an age to a map from class name to a list of student IDs. An
			// unknown age yields an empty list.
			if(Singleton.getInstance().getAllClassData().get(age) == null) return arrayList;
			
			for (String className : Singleton.getInstance().getAllClassData().get(age).keySet()) {
				arrayList.add(className);
			}

			return arrayList;
		}

		/**
		 * 신호 세기로 거리 추정.
		 * ratio < 1 : ratio^10
		 * 그 외 : 0.89976 * ratio^7.7095 + 0.111
		 *
		 * @param txPower
		 *            the tx power
		 * @param rssi
		 *            the rssi
		 * @return the distance, -1 if rssi is 0
		 */
		public static double getDistance(int txPower, double rssi) { 
			double distance=-1.f;
			// An rssi of 0 means no reading and returns -1.
			if(rssi == 0) { return distance; } 

			// Below ratio 1 the distance is ratio^10; otherwise it is 0.89976·ratio^7.7095 +
			// 0.111. For example, txPower -59 with rssi -59 gives ratio 1 and 1.01076, and rssi
			// -30 gives ratio about 0.508 and about 0.0011.
			double ratio = (rssi * 1.f) / txPower;
			
			if (ratio < 1.f) {
				distance = Math.pow(ratio, 10);
			} else {
				distance = Math.pow(ratio, 7.7095) * 0.89976 + 0.111;
			}

			return distance;
		}
		
		public static float getScale(View view) {
			DisplayMetrics metrics = view.getResources().getDisplayMetrics();
			// density is the dp-to-pixel scale factor, for example 2.0 on a 320 dpi screen.
			return metrics.density;
		}
		
		public static ArrayList<String> getStudentByClass(String age, String className){
			log(Log.DEBUG,"KIZCLASS ============== getStudentByClass: Age:"+age + " className:"+className);
			
			ArrayList<String> studentList = new ArrayList<String>();
			
			// Each lookup level (age, then class name) is checked for null or empty, so a missing
			// level returns an empty list, never null. The IDs are copied into a new list.
			ConcurrentHashMap<String, ConcurrentHashMap<String, ArrayList<String>>> allClassDataMapList = Singleton.getInstance().getAllClassData();
			log(Log.DEBUG,"KIZCLASS UTIL allClassDataMapList:"+allClassDataMapList);
			
			ConcurrentHashMap<String, ArrayList<String>> allClassDataMap = null;
			if(allClassDataMapList != null && allClassDataMapList.size() > 0){
				allClassDataMap = allClassDataMapList.get(age);
				
			}
			
			ArrayList<String> allClassDataList = null;
			if(allClassDataMap != null && allClassDataMap.size() > 0 ){
				allClassDataList = allClassDataMap.get(className);
			}
			
			log(Log.DEBUG,"KIZCLASS UTIL CLASSNAME:"+className+" allClassDataList:"+allClassDataList);
			
			int allClassDataListSize = 0;
			if(allClassDataList != null){
				allClassDataListSize = allClassDataList.size();
			}
			
			if(allClassDataListSize > 0){
				studentList.addAll(allClassDataList);
			}
			
			return studentList;
		}

		public static TextToSpeech getTTS() {
			return tts;
		}
		
		public static String getTopActivity(Context context){
	        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

	        // Asks for at most one task, the most recent. The loop keeps the last one seen, and an
	        // empty result returns "".
	        List<ActivityManager.RunningTaskInfo> taskInfo = manager.getRunningTasks(1);
	      
	        ActivityManager.RunningTaskInfo task = null;
	      
	        Iterator i = taskInfo.iterator();
	        while(i.hasNext()){
	            task = (ActivityManager.RunningTaskInfo) i.next();
	        }
	      
	        return  task == null ? "" : task.topActivity.getClassName();
	    }

		public static void initTTS(TextToSpeech TTS) {
			tts = TTS;
		}
		
		/**
		 * 결석 코드 확인.
		 * @param startCode
		 * @param endCode
		 * @return
		 */
		public static boolean isAttendReasonCode(String startCode, String endCode) {

			// True for "인정결석" in either field, or for any of the four other listed codes in
			// endCode alone. Null arguments just return false.
			if(startCode!=null && startCode.equals("인정결석")) return true; 
			else if(endCode !=null && endCode.equals("인정결석")) return true;
			else if(endCode !=null && (endCode.equals("인식기오류") || endCode.equals("전자출결사용누락") || endCode.equals("현장학습") || endCode.equals("인식기미지참"))) return true;
			else return false;
		}
		
		/**
		 * Check is blue tooth on.
		 * @return boolean
		 */
		public static boolean isBlueToothOn(){
			
			// A device without Bluetooth has no default adapter, and the method returns false.
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			
			if (mBluetoothAdapter != null) {
    			
				if(mBluetoothAdapter.isEnabled() ) return true;
			}
			return false;
		}
		
		public static void localDataInit() {
			try {
				// Each step runs in order inside one try, so an exception stops all later clearing
				// steps and is only printed.
				KizAcademyManager.getInstance().getAcademyName(null);
				PersonManager.getInstance().deleteAllPersonList();
				PersonSyncManager.truncate();
				KizAttendanceManager.getInstance().deleteAllKizAttendanceLocalData();
				KidsStoryApplication.isInitialized = false;
				Singleton.getInstance().clearAll();
				log(Log.DEBUG, "KIZCLASS ============ clearAll() From Util.java  Line: 768 ==========");
				
				Singleton.getInstance().getAllClassData().clear();
				KizClassesManager.getInstance().deleteKizClasses();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// ERROR 이상 레벨만 출력
		static void log(int logLevel, String msg) {
			// Log.ERROR is above Log.VERBOSE, so the condition reduces to level ERROR or ASSERT.
			// DEBUG, INFO and WARN calls print nothing.
			if (logLevel >= Log.VERBOSE && logLevel >= Log.ERROR) {
				Log.println(logLevel, TAG, msg);
			}
		}

		/**
		 * 반 등원/하원 등/하원 처리 된 아동들중 덮어쓰기 가능한 대상인지 확인.
		 *
		 * @param age
		 *            the age
		 * @param className
		 *            the class name
		 * @return true, if successful
		 */
		public static boolean overWriteCheckAllow(String age, String className) {

			// Loads every record in the class through getStudentByClass and IDListToDataList.
			ArrayList<BaseDataType> studentDataList = new ArrayList<BaseDataType>();

			ArrayList<String> studentIDList = getStudentByClass(age, className);

			if (studentIDList != null && studentIDList.size() > 0) {
				studentDataList.addAll(Util.IDListToDataList(studentIDList));
			}

			boolean isOverWrite = false;

			for (int i = 0; i < studentDataList.size(); i++) {
				// True if any student's status is neither "null" nor STATE_NOT_ATTEND. The loop
				// still visits every student after a match. An empty class gives false.
				if (!studentDataList.get(i).getAttendStatus().equals("null") && (!studentDataList.get(i).getAttendStatus().equals("STATE_NOT_ATTEND"))) {
					isOverWrite = true;
				}
			}
			return isOverWrite;
		}

		/**
		 * 반 등원, 하원 처리 된 아동들중 덮어쓰기 가능한 대상인지 확인.
		 *
		 * @param age
		 *            the age
		 * @param className
		 *            the class name
		 * @return true, if successful
		 */
		public static boolean overWriteCheckAttendance(String age, String className) {

			ArrayList<BaseDataType> studentDataList = new ArrayList<BaseDataType>();

			ArrayList<String> studentIDList = getStudentByClass(age, className);

			if (studentIDList != null && studentIDList.size() > 0) {
				studentDataList.addAll(Util.IDListToDataList(studentIDList));
			}

			boolean isOverWrite = false;

			for (int i = 0; i < studentDataList.size(); i++) {
				// Uses the same test as overWriteCheckAllow, so for the same class the two methods
				// return the same value.
				if (!studentDataList.get(i).getAttendStatus().equals("null")
						&& (!studentDataList.get(i).getAttendStatus().equals("STATE_NOT_ATTEND"))) {
					isOverWrite = true;
				}
			}
			return isOverWrite;
		}

		/**
		 * 반 하원 처리 된 아동이 있는지 확인.
		 *
		 * @param age
		 *            the age
		 * @param className
		 *            the class name
		 * @return true, if successful
		 */
		public static boolean overWriteCheckHome(String age, String className) {

			ArrayList<BaseDataType> studentDataList = new ArrayList<BaseDataType>();

			ArrayList<String> studentIDList = getStudentByClass(age, className);

			if (studentIDList != null && studentIDList.size() > 0) {
				studentDataList.addAll(Util.IDListToDataList(studentIDList));
			}

			boolean isOverWrite = false;

			for (int i = 0; i < studentDataList.size(); i++) {
				// True only when at least one student in the class is STATE_HOME_CONFIRM.
				if (studentDataList.get(i).getAttendStatus().equals("STATE_HOME_CONFIRM")) {
					isOverWrite = true;
				}
			}
			return isOverWrite;
		}
		
		public static void setMarginBottom(View view, int margin) {
			// Requires the view's layout params to be MarginLayoutParams, or the cast throws. The
			// other three margins are reread so that only the bottom one changes, and each
			// setMargin method below follows the same pattern.
			ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			linearLayoutParams.setMargins(linearLayoutParams.leftMargin, linearLayoutParams.topMargin, linearLayoutParams.rightMargin, margin);
		}
		public static void setMarginLeft(View view, int margin) {
			ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			linearLayoutParams.setMargins(margin, linearLayoutParams.topMargin, linearLayoutParams.rightMargin, linearLayoutParams.bottomMargin);
		}
		public static void setMarginRight(View view, int margin) {
			ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			linearLayoutParams.setMargins(linearLayoutParams.leftMargin, linearLayoutParams.topMargin, margin, linearLayoutParams.bottomMargin);
		}
		public static void setMarginTop(View view, int margin) {
			ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			linearLayoutParams.setMargins(linearLayoutParams.leftMargin, margin, linearLayoutParams.rightMargin, linearLayoutParams.bottomMargin);
		}
		
		public static void showPhoneDialog(Context context, String phone, float touchX, float touchY) {
			
			LayoutInflater inflater = LayoutInflater.from(context);
			View popupView = inflater.inflate(R.layout.custom_phone_num, null);

			TextView tv_num = (TextView) popupView.findViewById(R.id.CustomPhoneNum);
			tv_num.setText(phone);

			// The popup is focusable. With a transparent background and outside touches disabled,
			// it shows only the number.
			PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

			popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			popup.setOutsideTouchable(false);

			// Offsets are raw pixels up and to the left of the touch point: a touch at (300, 500)
			// places the popup at (220, 400).
			popup.showAtLocation(popupView, Gravity.NO_GRAVITY, (int) touchX - 80, (int) touchY - 100);
		}
		public static void soundPlay(Context context, String balance) {
			
			Log.d(TAG, "SOUND Util.SOUNDplay state:" + balance);
			
			// Any key other than the five handled here plays nothing. WARNING plays the same click
			// resource as CLICK, but through its own player.
			if (balance.equals("ATTEND")) {
				
				if (mPlayer1 == null) {
					mPlayer1 = MediaPlayer.create(context, R.raw.scan_attend);
				}
				PlaySound(mPlayer1);
				Log.d(TAG, "SOUND attend soundcreate");
				
			} else if (balance.equals("REGISTER")) {
				
				if (mPlayer2 == null) {
					mPlayer2 = MediaPlayer.create(context, R.raw.scan_register);
				}
				PlaySound(mPlayer2);
				Log.d(TAG, "SOUND register soundcreate");
				
			} else if (balance.equals("WRONG")) {
				
				if (mPlayer3 == null) {
					mPlayer3 = MediaPlayer.create(context, R.raw.scan_wrong);
				}
				PlaySound(mPlayer3);
				Log.d(TAG, "SOUND wrong soundcreate");
				
			} else if (balance.equals("CLICK")) {
				
				if (mPlayer4 == null) {
					mPlayer4 = MediaPlayer.create(context, R.raw.click);
				}
				PlaySound(mPlayer4);
				Log.d(TAG, "SOUND click soundcreate");
				
			} else if (balance.equals("WARNING")) {
				
				if (mPlayer5 == null) {
					mPlayer5 = MediaPlayer.create(context, R.raw.click);
				}
				PlaySound(mPlayer5);
				Log.d(TAG, "SOUND warning soundcreate");
			}
		}

		public static String tranferPhoneNumber(String phone) {
			String changePhone="번호정보없음";
			int length = phone.length();
			
			String phone1,phone2,phone3;
			
				// Twelve or more characters are split 4-4-4 from the first twelve, and exactly
				// eleven are split 3-4-4: "12345678901" becomes "123-4567-8901". Other lengths
				// return "번호정보없음", and a null phone throws.
				if(length >= 12) {
					phone1 = phone.substring(0,4);
					phone2 = phone.substring(4,8);
					phone3 = phone.substring(8,12);
						
					changePhone = phone1 + "-" + phone2 + "-" + phone3;
					
					}else if(length == 11){  //11자리 일때 
							
						phone1 = phone.substring(0,3);
						phone2 = phone.substring(3,7);
						phone3 = phone.substring(7,11);
							
						changePhone = phone1 + "-" + phone2 + "-" + phone3;
						}
							
			return changePhone;
			}
		
}
