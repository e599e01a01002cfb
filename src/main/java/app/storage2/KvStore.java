/*
 * Wraps one multi-process MMKV store behind a singleton, exposes it under several getter names,
 * and adds key removal and Gson-based object storage.
 */
package app.storage2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

public class KvStore {
	public static MMKV store;


	public abstract static class SingletonHolder {
		public static final KvStore INSTANCE ;

       static {
			INSTANCE = new KvStore();
	   }
	}

	public KvStore() {
		// The constructor assigns the shared static store, so every KvStore instance reads and
		// writes the same data.
		store = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE , null);
	}

	public static KvStore getInstance() {
		return SingletonHolder.INSTANCE;
	}

	// The same instance for Kotlin callers, who reach it as KvStore.instance.
	public static final KvStore instance = SingletonHolder.INSTANCE;


	public void remove(String token) {
		// MMKV acts as its own editor, so remove returns the store and commit applies the change.
		store.remove(token).commit();
	}

	public MMKV getStore() {
		return store;
	}

	// The same store under the other names callers use.
	public MMKV getStorage() { return store; }
	public MMKV getKv() { return store; }
	public MMKV getMmkv() { return store; }
	public MMKV getPrefs() { return store; }
	public MMKV getPreferences() { return store; }
	public MMKV getEditor() { return store; }
	public MMKV getCommitEditor() { return store; }
	public MMKV getReuseStore() { return store; }

	/**
	 * Returns null when the key is missing or holds an empty string; otherwise it parses the
	 * stored JSON into cls.
	 */
	public <T> T getObject(String key , Class<T> cls) {
		String ret = store.decodeString(key , null);
		if (!TextUtils.isEmpty(ret)) {
			Gson gson = new GsonBuilder().create();
			return gson.fromJson(ret , cls);
		} else {
			return null;
		}
	}

	/**
	 * Writes the value as Gson JSON text, the form getObject reads back; a null value is stored as
	 * the text null, which getObject parses back to null.
	 */
	public void putObject(String key , Object value) {
		Gson gson = new GsonBuilder().create();
		String json_value = gson.toJson(value);
		store.encode(key , json_value);
	}


}
