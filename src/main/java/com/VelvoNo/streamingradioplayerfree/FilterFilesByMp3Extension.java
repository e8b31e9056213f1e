/*
 * Accepts names ending in ".wav" or ".mp3", case-sensitively, whatever the directory.
 */
package com.VelvoNo.streamingradioplayerfree;

import java.io.File;
import java.io.FilenameFilter;

public class FilterFilesByMp3Extension implements FilenameFilter{
	  @Override
	  public boolean accept(File dir, String name) {
	    return (name.endsWith(".wav") || name.endsWith(".mp3"));
	  }
	}
