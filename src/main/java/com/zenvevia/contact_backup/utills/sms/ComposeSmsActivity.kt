/*
 * An AppCompat activity with no members of its own.
 */
package com.zenvevia.contact_backup.utills.sms

import androidx.appcompat.app.AppCompatActivity

class ComposeSmsActivity : AppCompatActivity()
