package com.VelvoNo.streamingradioplayerfree;

/**
 * One station of a SHOUTcast directory answer, as SearchActivity reads it from the attributes of a
 * station element: id, name, br (bitrate), mt (media type), genre, ct (current title) and lc
 * (listener count).
 */
public class Song {

	private String id;
	private String name;
	private String bitrate;
	private String mt;
	private String genre;
	private String ct;
	private String lc;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBitrate() {
		return bitrate;
	}

	public void setBitrate(String bitrate) {
		this.bitrate = bitrate;
	}

	public String getMt() {
		return mt;
	}

	public void setMt(String mt) {
		this.mt = mt;
	}

	public String getGenre() {
		return genre;
	}

	public void setGenre(String genre) {
		this.genre = genre;
	}

	public String getCt() {
		return ct;
	}

	public void setCt(String ct) {
		this.ct = ct;
	}

	public String getLc() {
		return lc;
	}

	public void setLc(String lc) {
		this.lc = lc;
	}
}
