/*
 * Reacts to a server reply holding the number of children stored on the server by starting a
 * forced download of person data when that number is positive. If the sync manager does not accept
 * the forced sync at once, it polls every 100 ms. Polling stops as soon as local records exist or
 * the sync is accepted, and gives up after a bounded number of tries.
 */
package garvebex.activity;

import android.util.Log;

import app.ids.BaseTask;

import io.android.textory.model.person.PersonManager;
import io.android.textory.model.person.PersonSyncManager;

class MainListFragmentClosure10 extends BaseTask {
    final MainListFragment fragment;

    MainListFragmentClosure10(MainListFragment fragment) {
        this.fragment = fragment;
    }

    public Void call() {
        String str;
        // The inherited result must be non-null and not "nok"; any other text is passed to
        // Integer.parseInt, so it has to be a decimal integer.
        if (!(this.result == null || this.result.toString().equals("nok"))) {
            int server_count = Integer.parseInt(this.result.toString());
            if (server_count > 0) {
                MainListFragment.log(Log.DEBUG, "===== 서버에 저장되어 있는 원아 수: " + server_count);
                if (PersonSyncManager.getInstance().setPersonForceSync(true)) {
                    str = "===== 서버에서 원아 데이타 다운로드 시작됨.";
                } else {
                    // nCount++ > 5 compares before incrementing, so checks at 0 through 5 continue
                    // and the seventh pass (value 6) breaks, giving about 700 ms of waiting at
                    // most.
                    int nCount = 0;
                    while (true) {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                        }
                        long local_count = PersonManager.getInstance().getAllNonDeletedPersonCount();
                        MainListFragment.log(Log.DEBUG, "===== 로컬에 저장되어 있는 원아 수:" + local_count);
                        if (local_count > 0) {
                            // Existing local children mean the data is already there, so the
                            // method returns without logging the final message.
                            return null;
                        }
                        if (PersonSyncManager.getInstance().setPersonForceSync(true)) {
                            return null;
                        }
                        if (nCount++ > 5) {
                            str = "===== 네트워크 느린 경우, 연락처 가져오지 못하고 무한루프...";
                            break;
                        }
                    }
                }
                MainListFragment.log(Log.DEBUG, str);
            }
        }
        return null;
    }
}
