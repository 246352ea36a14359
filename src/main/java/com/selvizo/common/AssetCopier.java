/*
 * Concatenates the named asset files, in list order, into one destination file, streaming each
 * through a 1 KB buffer; the destination is opened once and every asset is appended to it in turn.
 */
package com.selvizo.common;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class AssetCopier   
{   
	/* 
	 * 将assets文件夹下的文件复制到指定的文件路径
	 */
    public static void copyAssets(Context context,List<String> assets,String destFilePath) 
		throws IOException  
    {   
        AssetManager manager = context.getAssets();   
        // Append mode is off, so an existing file is truncated; an empty asset list leaves an
        // empty file.
        OutputStream os = new FileOutputStream(destFilePath, false);   
        byte[] buffer = new byte[1024]; // read in 1K chunks   
        int len; // length actually read 
        for(int i=0;i<assets.size();i++)
        {
        	InputStream is = manager.open(assets.get(i));   
        	while ((len = is.read(buffer)) != -1)   
        	{   
        		os.write(buffer, 0, len);   
        	}       
        	os.flush();   
        	is.close();
        }
        os.close();
    }   
}
