// Stand-in: Firebase data-transport AlarmManagerSchedulerBroadcastReceiver (its static field).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
