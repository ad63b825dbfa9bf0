// Stand-in for OkGo's DBCookieStore (com.lzy.okgo.cookie.store.DBCookieStore): cookies kept in
// memory and, when they have an expiry date, in an SQLite table so they outlive the process.
package com.lzy.okgo.cookie.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {
    private static final String TABLE = "cookie";

    private final SQLiteOpenHelper helper;
    private final Map<String, Cookie> cookies = new ConcurrentHashMap<>();

    public DBCookieStore(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "okgo_cookie.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (cookieKey TEXT PRIMARY KEY, url TEXT, cookie TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        try (Cursor cursor = helper.getReadableDatabase()
                .query(TABLE, new String[]{"url", "cookie"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                HttpUrl url = HttpUrl.parse(cursor.getString(0));
                Cookie cookie = url == null ? null : Cookie.parse(url, cursor.getString(1));
                if (cookie != null) cookies.put(key(cookie), cookie);
            }
        }
    }

    @Override
    public void saveCookie(HttpUrl url, List<Cookie> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (Cookie cookie : list) {
            String key = key(cookie);
            db.delete(TABLE, "cookieKey = ?", new String[]{key});
            if (isExpired(cookie)) {
                cookies.remove(key);
                continue;
            }
            cookies.put(key, cookie);
            if (cookie.persistent()) {
                ContentValues values = new ContentValues();
                values.put("cookieKey", key);
                values.put("url", (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path());
                values.put("cookie", cookie.toString());
                db.insert(TABLE, null, values);
            }
        }
    }

    @Override
    public List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Map.Entry<String, Cookie> entry : cookies.entrySet()) {
            Cookie cookie = entry.getValue();
            if (isExpired(cookie)) {
                cookies.remove(entry.getKey());
                helper.getWritableDatabase().delete(TABLE, "cookieKey = ?", new String[]{entry.getKey()});
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }
}
