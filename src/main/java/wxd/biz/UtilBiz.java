/*
 * Turns server replies and download URLs into local data: getLoadData reads the "data" object of a
 * JSON reply into a LoadData, and DownLoadData streams an HTTP resource into a file on external
 * storage. The two methods share no state and can be called in any order. DownLoadData does
 * blocking network and file I/O on the calling thread.
 */
package wxd.biz;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import wxd.bean.LoadData;
import wxd.util.Conet;

public class UtilBiz {
	public LoadData getLoadData(String strResult) {
		LoadData load = null;
		try {
			// Any missing key or wrong type in the reply throws JSONException, so a partly filled
			// LoadData is never returned; the catch turns it into null.
			JSONObject all=new JSONObject(strResult);
			JSONObject jsonLoad = all.getJSONObject("data");
			load=new LoadData();
			load.setGame_id(jsonLoad.getInt("game_id"));
			load.setIsUpdate(jsonLoad.getInt("updated"));
			// The one-argument URLDecoder.decode uses the platform default charset and turns %XX
			// escapes and '+' into characters.
			load.setScreen(URLDecoder.decode(jsonLoad.getString("screen")));
			load.setPath(URLDecoder.decode(jsonLoad.getString("path")));
			load.setCreate_time(jsonLoad.getInt("create_time"));
			load.setVersion(URLDecoder.decode(jsonLoad.getString("version")));
			
		} catch (JSONException e) {
			load = null;
		}
		return load;

	}
	/*
	 * 实现文件下载
	 * urlStr:下载的url地址
	 * 返回0:文件已下载完整,输出流已正常关闭
	 * 返回1:其他情况
	 */
	
	public int DownLoadData(String urlStr,String fileName){
		OutputStream out = null;
		InputStream input = null;
		HttpURLConnection httpConn = null;
		int result = 1;
    	try{
    		// 建立链接
    		URL url=new URL(urlStr);
    		httpConn=(HttpURLConnection)url.openConnection();
    		String filePath=""+Environment.getExternalStorageDirectory();
    		// The target is <external storage root>/<Conet.DirName>/<fileName>; mkdir creates only
    		// that last directory level.
    		String dirPath=filePath+"/"+Conet.DirName;
    		String savePath = dirPath+"/"+fileName;
    		File dir=new File(dirPath);
    		if(!dir.exists()){
	    		dir.mkdir();
    		}
    		// 创建新文件
    		File file = new File(savePath);
    		if(file.exists()){
    			file.delete();// 如果文件已存在，则删除
    		}
    		file.createNewFile();
    		//取得inputStream，并进行读取
    		input=httpConn.getInputStream();
    		out = new FileOutputStream(file);
    		byte[] buffer = new byte[1024]; 
    	    int len; 
    	    // Copies in 1 KB chunks until read returns -1 at end of stream.
    	    while ((len = input.read(buffer)) != -1) { 
    	        out.write(buffer, 0, len); 
	        } 
    	    out.flush();
    	    result = 0;
    	}catch(MalformedURLException e){
    		e.printStackTrace();
    	}catch(IOException e){
    		e.printStackTrace();
    	}finally{
    		if(out!=null){
	    		try {
					out.close();
				} catch (IOException e) {
					// A failing close makes the call report 1 even after every byte was written.
					result = 1;
				}
    		}
    		if(input!=null){
    			try {
    				input.close();
    			} catch (IOException e) {
    			}
    		}
    		if(httpConn!=null){
    			httpConn.disconnect();
    		}
    	}
    	return result;
	}
	
	
}
