/*
 * Supplies the app's SQLite database from a file shipped in assets instead of building a schema in
 * onCreate. The constructor checks the fixed databases path and copies the asset there when the
 * file is absent, so the prepared file is already on disk when getWritableDatabase opens it.
 */
package garvebex.DataBase;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DataBaseHelper extends SQLiteOpenHelper {

    private Context mContext;
    /**
     * Absolute path tied to the app package; both the existence check and the copy use it, so it
     * must be the directory SQLiteOpenHelper opens DB_NAME from.
     */
    private static String DB_PATH = "/data/data/io.android.kidsstory/databases/";
    private static final String DB_NAME = "GARVEBEX.db";
    private static int DB_VERSION = 1;

    public static final String TAG = DataBaseHelper.class.getSimpleName();

    /**
     * log 를 표시한다.
     */
    static void log(int level, String msg) {
        if(level >= Log.VERBOSE && level >= Log.ERROR) {
            Log.println(level, TAG, msg);
        }
    }

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.mContext = context;
		// Runs inside the constructor, ahead of any getWritableDatabase call, because the helper
		// opens whatever file sits at that path.
		createDB(context);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/*
	 * DB 복사 루틴
	 */
	public void copyDB(Context ctx) {
		log(Log.DEBUG,"왜 두번이냐");
		AssetManager manager = ctx.getAssets();
		InputStream is = null;
		FileOutputStream fo = null;

        File dir = new File(DB_PATH);
        File file = new File(DB_PATH+DB_NAME);

		try {
			is = manager.open(DB_NAME);
			BufferedInputStream bis = new BufferedInputStream(is);

			if (dir.exists()) {

			} else {
				// mkdirs also creates any missing parent directories of the target path.
				dir.mkdirs();
			}

			// DB파일을 생성한다.
			if (file.exists()) {
                // An existing file is replaced with an empty one before writing; when absent,
                // FileOutputStream creates it.
                file.delete();
                file.createNewFile();
			}

			// DB파일을 쓴다.
			fo = new FileOutputStream(file);
			BufferedOutputStream bos = new BufferedOutputStream(fo);

			int read = -1;
			byte[] buffer = new byte[1024];
			// Copies in 1024-byte chunks and writes only the count actually read, so the last
			// partial chunk is not padded.
			while ((read = bis.read(buffer, 0, 1024)) != -1) {
				bos.write(buffer, 0, read);
			}

			bos.flush();

			bis.close();
			bos.close();
			fo.close();
			is.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/*
	 * DB 생성 루틴
	 */
	public void createDB(Context ctx) {
		boolean isCheck = false;
		try {
			// The copy runs only when the file is missing, so this check keeps an existing
			// database from being replaced.
			isCheck = isCheck(ctx);
			if (!isCheck) {
				// 해당 어플리케이션의 디폴트 DB 디렉토리에 파일이 없으면 Assets폴더에 에 존재하는 DB파일을
				// 복사한다.
				copyDB(ctx);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/*
	 * DB 존재여부 점검 루틴
	 */
	public boolean isCheck(Context ctx) {
		String filePath = DB_PATH + DB_NAME;
		File f = new File(filePath);
		return f.exists();
	}
}
