/*
 * Copies bundled APK assets into the app's external files directory on a background thread and
 * reports progress to Unity's PlatformInterfaces object. The main path reads the assets.json
 * manifest into fileList and dirList, creates the listed directories, and then copies each listed
 * file through copyFile. copyFile reports each successful copy before the final
 * CopyAssetBundleFinish message is sent. Directories are created first because copyFile cannot
 * create missing parent folders.
 */
package com.go.SLGSanGuo;

import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Iterator;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class CopyAssetBundleTask extends AsyncTask<Void, Integer, Long> {

    String[] fileList = null;
    String[] dirList = null;

    @Override
    protected Long doInBackground(Void... params) {
        loadAssetListFile("assets.json");
        createDirs(dirList);
        copyAssets(fileList);
        // Sends "succeed" even when some copies failed, because the helpers log their exceptions
        // instead of rethrowing them.
        UnityPlayer.UnitySendMessage("PlatformInterfaces", "CopyAssetBundleFinish", "succeed");
        return null;
    }

    /**
     * Manifest-free variant that walks the ArtRes and DataClass asset trees recursively and then
     * sends the same finish message.
     */
    protected Long doInBackground2(Void... params) {
        copyFileOrDir("ArtRes");
        copyFileOrDir("DataClass");
        UnityPlayer.UnitySendMessage("PlatformInterfaces", "CopyAssetBundleFinish", "succeed");
        return null;
    }

    /**
     * Joins the manifest's lines without separators, parses the result as a JSON object and copies
     * its "files" and "dirs" arrays into the fields in array order; any failure, including a
     * missing key, is only logged.
     */
    private void loadAssetListFile(String fileName) {
        try {
            AssetManager assetManager = UnityPlayerNativeActivity.activityInstance.getAssets();
            InputStream is = assetManager.open(fileName);
            BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuilder jsonBuf = new StringBuilder();
            String str;
            while ((str = in.readLine()) != null) {
                jsonBuf.append(str);
            }
            in.close();
            JSONParser parser = new JSONParser();
            JSONObject jsonObject = (JSONObject) parser.parse(jsonBuf.toString());
            JSONArray fileObjects = (JSONArray) jsonObject.get("files");
            JSONArray dirObjects = (JSONArray) jsonObject.get("dirs");
            // Each array is sized from its JSON array so the counter below fills it exactly;
            // elements must be strings, or the unchecked Iterator<String> throws
            // ClassCastException.
            fileList = new String[fileObjects.size()];
            dirList = new String[dirObjects.size()];
            int i = 0;
            Iterator<String> arrayIterator = fileObjects.iterator();
            while (arrayIterator.hasNext()) {
                String filePath = arrayIterator.next();
                fileList[i] = filePath;
                i++;
            }
            i = 0;
            arrayIterator = dirObjects.iterator();
            while (arrayIterator.hasNext()) {
                String dirPath = arrayIterator.next();
                dirList[i] = dirPath;
                i++;
            }
        } catch (Exception e) {
            Log.e("tag2", e.getMessage());
        }
    }

    private void createDirs(String[] dirList) {
        for (int i = 0; i < dirList.length; i++) {
            // A manifest entry "ArtRes/ui" maps to <external files dir>/ArtRes/ui; mkdir creates
            // only the last level, so parent entries must come before their children in dirList.
            String dirPath = UnityPlayerNativeActivity.activityInstance.getExternalFilesDir(null) + "/" + dirList[i];
            File dir = new File(dirPath);
            if(!dir.exists()){
                Log.e("mk-dir:", dirPath);
                dir.mkdir(); //create folder
            }
        }
    }

    private void copyAssets(String[] assetFileList) {
        for (int i = 0; i < assetFileList.length; i++) {
            Log.e("cp-file:", assetFileList[i]);
            copyFile(assetFileList[i]);
        }
    }

    private void copyFileOrDir(String path) {
        // Strips a leading slash because AssetManager paths are relative to the assets root.
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        AssetManager assets = UnityPlayerNativeActivity.activityInstance.getAssets();
        try {
            String assetNames[] = assets.list(path);
            // list returns no entries for a plain file, so an empty result is copied as a file.
            if (assetNames.length == 0) {
                copyFile(path);
                Log.e("cp-file:", path);
            } else {
                // The mirror directory is made before recursing so that child files have a parent
                // to be written into.
                String newFileName = UnityPlayerNativeActivity.activityInstance.getExternalFilesDir(null) + "/" + path;
                File dir = new File(newFileName);
                if(!dir.exists()){
                    Log.e("mk-dir:", newFileName);
                    dir.mkdir(); //create folder
                }
                for (int i = 0; i < assetNames.length; i++) {
                    copyFileOrDir(path + "/" + assetNames[i]);
                }
            }
        } catch (IOException ex){
            Log.e("tag1", "I/O Exception", ex);
        }
    }

    private void copyFile(String filename) {
        AssetManager assets = UnityPlayerNativeActivity.activityInstance.getAssets();
        // Writes to the same relative path under the external files dir in 1 KB chunks,
        // overwriting any existing file; on success Unity receives the relative asset path through
        // ReportCopyAnAssetBundle, and on failure only a log line is written.
        String newFileName = UnityPlayerNativeActivity.activityInstance.getExternalFilesDir(null) + "/" + filename;
        try (InputStream in = assets.open(filename); OutputStream out = new FileOutputStream(newFileName)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
            Log.e("tag2", newFileName);
            UnityPlayer.UnitySendMessage("PlatformInterfaces", "ReportCopyAnAssetBundle", filename);
        } catch(Exception e) {
            Log.e("tag2", e.getMessage());
        }
    }

    private void copyFile1(String filename) {
    }
}
