/*
 * A Service whose onBind returns null, so a client that binds to it receives no interface.
 */
package com.zenvevia.contact_backup.utills.sms;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HeadlessSmsSendService extends Service
{
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
