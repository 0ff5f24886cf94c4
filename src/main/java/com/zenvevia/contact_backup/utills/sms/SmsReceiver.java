/*
 * A broadcast receiver whose onReceive is empty, so each intent delivered to it is accepted and
 * then ignored.
 */
package com.zenvevia.contact_backup.utills.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SmsReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
