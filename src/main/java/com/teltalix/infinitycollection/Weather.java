/*
 * Holds one public title; the no-argument constructor leaves it null.
 */
package com.teltalix.infinitycollection;

public class Weather {
	public String title;
	
	public Weather() {
		
	}
	
	public Weather(String title) {
		this.title = title;
	}
	
}
