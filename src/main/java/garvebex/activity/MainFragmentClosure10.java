/*
 * Task whose result holds the server's child count as text. When that count is positive, it asks
 * PersonSyncManager to start a forced person sync. If the request is refused, it polls every 100
 * ms until local persons exist, a retry is accepted or seven waits have passed, and then logs the
 * outcome.
 */
package garvebex.activity;

import android.util.Log;

import app.ids.BaseTask;

import io.android.textory.model.person.PersonManager;
import io.android.textory.model.person.PersonSyncManager;

class MainFragmentClosure10 extends BaseTask {
    final MainFragment fragment;

    MainFragmentClosure10(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Void call() {
        // A null result or the string nok skips everything; any other non-numeric text makes
        // parseInt throw.
        if( this.result != null && !this.result.toString().equals("nok") ) {
            String content;
            int allCount = Integer.parseInt(result.toString());

            if( allCount > 0 ) {
                content = "서버에 저장되어 있는 원아 수: " + allCount;
                MainFragment.log(Log.DEBUG, content);

                String text;

                boolean isForceSyncSet = PersonSyncManager.getInstance().setPersonForceSync(true);
                if(isForceSyncSet == false)
                {
                    // Counter trace: the check runs after each sleep with values 0 through 6 and
                    // breaks when the counter reaches 6, so there are at most seven sleeps of
                    // about 100 ms each.
                    int syncWaitCnt = 0;
                    while (true)
                    {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {}

                        long localCount = PersonManager.getInstance().getAllNonDeletedPersonCount();
                        MainFragment.log(Log.DEBUG, "로컬에 저장되어 있는 원아 수:" + localCount);
                        // Either local data has already arrived or the retry was accepted, so the
                        // task ends without logging text.
                        if(localCount > 0)
                            return null;

                        if(PersonSyncManager.getInstance().setPersonForceSync(true) == true)
                            return null;

                        if(syncWaitCnt > 5) {
                            text = "네트워크 느린 경우, 연락처 가져오지 못하고 무한루프...";
                            break;
                        }
                        ++syncWaitCnt;
                    }
                }
                else
                {
                    text = "서버에서 원아 데이타 다운로드 시작됨.";
                }

                MainFragment.log(Log.DEBUG, text);
            }
        }
        return null;
    }
}
