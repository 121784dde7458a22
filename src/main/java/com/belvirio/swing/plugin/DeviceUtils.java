/*
 * Reads device, telephony, account and locale details through Android system services and Build
 * fields, returning each as a plain string or boolean. Every telephony or account getter starts
 * from an empty-string or false default and swallows any exception, so a missing service or denied
 * permission yields that default instead of an exception. The methods share no state and need no
 * call order. Each one uses the caller's Activity or Context only to reach system services or
 * resources.
 */
package com.belvirio.swing.plugin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

public class DeviceUtils {
	
	public static String getOperatorName(Activity context) {
		String simOperator = "";
		
		try{
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			simOperator = tm.getNetworkOperatorName();
		}catch (Exception e){
		}

		return simOperator;
	}

	public static String getDeviceProductName() {
		// Joins model, device and product in that order with bare commas, giving for example
		// "A,b,c".
		return Build.MODEL + "," + Build.DEVICE + "," + Build.PRODUCT;
	}

	public static String getGoogleAccount(Activity context) {
		String acctName = "";
		try{
			AccountManager amanager = AccountManager.get(context);
			Account[] accounts = amanager.getAccounts();
			// Later matches overwrite earlier ones, so with accounts typed com.google, other,
			// com.google the second Google account's name is returned.
			for (Account account : accounts) {
				Log.d("HSGIL", "Account - type :" + account.type); 
				if(account.type.equals("com.google")){
					acctName = account.name;
				}
			}
		}catch(Exception e){
			// Cleared so that a name found before the failure is not returned.
			acctName = "";
		}
			
		return acctName;
	}
	
	public static String getPhoneNumber(Activity context) {
		String phoneNumber = "";
		try{
			TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			phoneNumber = tMgr.getLine1Number();
		}catch (Exception e){
		}
		
		return phoneNumber;
	}

	public static String getCountrylso(Activity context) {
		String countryCode = "";
		try{
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			countryCode = tm.getSimCountryIso();
		}catch (Exception e){
		}
		
		return countryCode;
	}

	public static String getImei(Activity context) {
		String imeiCode = "";
		
		try{
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imeiCode = telephonyManager.getDeviceId();
		}catch (Exception e){
		}
		
		return imeiCode;
	}

	public static boolean getRoamingState(Activity context) {
		boolean isRoaming = false;
		try{
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			isRoaming = tm.isNetworkRoaming();
		}catch (Exception e){
		}
		
		return isRoaming;
	}
	
	public static String getLanguage(Context con)
	{
		Locale systemLocal = con.getResources().getConfiguration().locale;
	    String systemLanguage= systemLocal.getLanguage();
	    
	    // Unsupported languages fall back to English; "in" is the legacy code for Indonesian
	    if(!systemLanguage.equals(Locale.KOREAN.toString()) && !systemLanguage.equals(Locale.ENGLISH.toString()) && !systemLanguage.equals(Locale.JAPANESE.toString()) && !systemLanguage.equals(Locale.CHINESE.toString()) && !systemLanguage.equals("in"))
	    {
	    	// Locale constants' toString gives bare codes, so for example "fr" becomes "en" while
	    	// "ko" or "in" passes through unchanged.
	    	systemLanguage = "en";
	    }
	    
	    return systemLanguage;
	}
}
