/*
 * Drives the scheduled-recording screens under Robolectric and checks what they leave behind in
 * the shadow AlarmManager, the started and stopped service queues, the toasts and the record
 * folder. Most tests start Main, often playing a station through RecordingTest's helpers, then
 * build a picker activity directly and commit it. They then fire the scheduled alarm through
 * ShadowAlarmManager and deliver the queued service calls with AppRun before waiting for an .mp3
 * to appear. Timed stops are checked by moving the main looper's clock, while file growth happens
 * in real time, so idleFor and Thread.sleep are mixed. The helpers all read the application's
 * AlarmManager shadow, and stopped() empties the stopped-service queue, so each call sees only
 * stops since the previous call.
 */
package com.VelvoNo.streamingradioplayerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

/**
 * Scheduled recording: AlarmController's FREE-version refusal, and behind it (the screens
 * started directly) the one-shot and repeating alarms, their recordings, and re-arming after a reboot.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledRecordingTest {

    /**
     * The station URL the playing station resolves to; both the one-shot toast and the
     * scheduled-alarm label below are expected to carry exactly this string.
     */
    static final String PINGUIN = "http://streams.pinguinradio.com/PinguinRadio192.mp3";
    /**
     * One week in milliseconds, 7 × 24 × 60 × 60 × 1000 = 604,800,000, the interval each repeating
     * alarm must carry; the L keeps the whole product long.
     */
    static final long WEEK = 7L * 24 * 60 * 60 * 1000;

    /** The gate: both of AlarmController's buttons refuse in the FREE version and start nothing. */
    @Test
    public void alarmControllerRefusesInFreeVersion() throws Exception {
        Main main = AppRun.startMain();
        main.findViewById(R.id.imageButtonAlarm).performClick();
        AlarmController controller = AppRun.open(main, AlarmController.class);
        // Empties the controller's started-activity queue, so the null check after the clicks
        // reflects only what the two buttons started.
        shadowOf(controller).clearNextStartedActivities();
        assertEquals("-you must start a stream first-", RecordingTest.text(controller, R.id.textStationPlaying));

        // Both buttons must give the same refusal; resetting the toast shadow on each pass makes
        // the assertion read this click's toast rather than the previous one's.
        for (int button : new int[] {R.id.one_shot, R.id.start_repeating}) {
            ShadowToast.reset();
            controller.findViewById(button).performClick();
            assertEquals("Scheduled future recordings are disabled in the FREE version.", ShadowToast.getTextOfLatestToast());
        }
        // No activity started and no alarm set: the refusal comes before any screen or scheduling.
        assertNull(shadowOf(controller).getNextStartedActivity());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    /**
     * One-shot: the picker schedules the playing station for now with the wheel's minutes;
     * the alarm fires OneShotAlarm, and RecordingService records that long into the folder, then stops.
     */
    @Test
    public void oneShotAlarmRecordsPlayingStationForChosenMinutes() throws Exception {
        RecordingTest.startMainAndPlay();
        SingleAlarmPickerActivity picker = Robolectric.buildActivity(SingleAlarmPickerActivity.class).setup().get();
        ((WheelView) picker.findViewById(R.id.passw_1)).setCurrentItem(0);
        // Wheel item 0 is the one-minute duration, and the pending label shows it before anything
        // is committed.
        assertEquals("Pending data: 1 minute recording", RecordingTest.text(picker, R.id.durationDisplay1b));
        picker.findViewById(R.id.button_commit).performClick();
        assertEquals("Your recording has been scheduled.", ShadowToast.getTextOfLatestToast());

        // the untouched date and time are this minute's, so the alarm is due at once
        ScheduledAlarm alarm = alarms().getScheduledAlarms().get(0);
        // RTC_WAKEUP means the trigger is wall-clock time, which is why it is compared with
        // System.currentTimeMillis and not with the looper's uptime clock.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis());
        // Delivers the alarm's broadcast to OneShotAlarm, whose toast and service start are
        // checked next.
        fire(alarm);
        assertTrue(ShadowToast.showedToast("Alarm started"));
        // Uptime is taken before the service calls are delivered, so the one-minute limit is
        // measured on the looper clock from roughly when recording begins.
        long started = SystemClock.uptimeMillis();
        AppRun.deliverServiceCalls();
        assertTrue(ShadowToast.showedToast(PINGUIN + " will be recorded now"));
        File file = RecordingTest.recording(new File(Environment.getExternalStorageDirectory(), "AudioStreamRecorder"));
        assertTrue(file.getName(), file.getName().startsWith("One-Shot Recording-"));

        // Moving to 59 s after start leaves the 60,000 ms duration unfinished, so no ACTION_STOP
        // yet; two more seconds reach 61 s and the stop must have been issued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started + 59000 - SystemClock.uptimeMillis()));
        assertFalse(stopped(RecordingService.ACTION_STOP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(stopped(RecordingService.ACTION_STOP));
        RecordingTest.assertStopsGrowing(file);
    }

    /** A one-shot recording whose station does not answer ends at its time, with no thread crashed. */
    @Test
    public void oneShotRecordingOfStationThatDoesNotAnswerEndsWithoutCrash() throws Exception {
        // Gathers uncaught exceptions from every thread, the service's worker included, so a crash
        // there fails the test instead of vanishing; the previous handler is put back in finally.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            RecordingTest.startMainAndPlay();
            SingleAlarmPickerActivity picker = Robolectric.buildActivity(SingleAlarmPickerActivity.class).setup().get();
            ((WheelView) picker.findViewById(R.id.passw_1)).setCurrentItem(0);
            picker.findViewById(R.id.button_commit).performClick();
            // Streams go down after the alarm is scheduled but before it fires, so only the
            // service's own connection attempt fails.
            StandIns.streamsUp(false);
            fire(alarms().getScheduledAlarms().get(0));
            long started = SystemClock.uptimeMillis();
            AppRun.deliverServiceCalls();
            // the connection is refused on the service's thread
            Thread.sleep(2000);
            // The looper is moved past the one-minute limit, to 61 s after start, then a short
            // real sleep lets any thread reacting to the stop finish before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started + 61000 - SystemClock.uptimeMillis()));
            Thread.sleep(500);
            assertTrue(stopped(RecordingService.ACTION_STOP));
            // Comparing the list's text puts any caught exception straight into the failure
            // message.
            assertEquals("[]", crashes.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /**
     * The one-shot picker's rules: no stream started is refused; a preset gives the duration
     * scheduled; while one is set, a second alarm is refused and a preset does not relabel it;
     * cancel removes it.
     */
    @Test
    public void oneShotRefusesWithoutStreamOrWhileSetAndCancels() throws Exception {
        Main main = AppRun.startMain();
        SingleAlarmPickerActivity picker = Robolectric.buildActivity(SingleAlarmPickerActivity.class).setup().get();
        // Committing before any station plays is refused and schedules nothing.
        picker.findViewById(R.id.button_commit).performClick();
        assertEquals("You must start a stream first", ShadowToast.getTextOfLatestToast());
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        RecordingTest.play(main);
        // radio1 is the 10-minute preset, so the pending intent carries recording_duration 10 × 60
        // × 1000 = 600,000 ms.
        picker.findViewById(R.id.radio1).performClick();
        picker.findViewById(R.id.button_commit).performClick();
        List<ScheduledAlarm> set = alarms().getScheduledAlarms();
        assertEquals(1, set.size());
        assertEquals(10 * 60 * 1000, shadowOf(set.get(0).operation).getSavedIntent().getIntExtra("recording_duration", 0));

        // A second commit while an alarm is set is refused and leaves the one alarm in place.
        picker.findViewById(R.id.button_commit).performClick();
        assertEquals("You must cancel the current alarm first", ShadowToast.getTextOfLatestToast());
        assertEquals(1, alarms().getScheduledAlarms().size());
        // a preset picked while the alarm is set does not relabel it
        picker.findViewById(R.id.radio3).performClick();
        // A fresh picker reads the station and label back, showing they outlive the first picker
        // instance and that the later radio3 click did not change them.
        SingleAlarmPickerActivity reopened = Robolectric.buildActivity(SingleAlarmPickerActivity.class).setup().get();
        assertEquals(PINGUIN, RecordingTest.text(reopened, R.id.textStationAlarmScheduled));
        assertEquals("10 minute recording", RecordingTest.text(reopened, R.id.textCountdownAlarmScheduled));

        // Cancel removes the alarm, hides Main's record glow, and a new picker then reports no
        // alarm.
        reopened.findViewById(R.id.button_cancel).performClick();
        assertEquals("The alarm has been canceled!", ShadowToast.getTextOfLatestToast());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertEquals(View.INVISIBLE, Main.recordGlow.getVisibility());
        SingleAlarmPickerActivity after = Robolectric.buildActivity(SingleAlarmPickerActivity.class).setup().get();
        assertEquals("-there is no alarm scheduled-", RecordingTest.text(after, R.id.textStationAlarmScheduled));
    }

    /**
     * Repeating: the chosen weekdays are armed weekly at the chosen time; a firing starts
     * RepeatRecordService, which records into the folder; refusals; cancel disarms every day.
     */
    @Test
    public void repeatingAlarmArmsChosenDaysStartsRepeatRecordServiceAndCancels() throws Exception {
        Main main = AppRun.startMain();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RepeatingAlarmActivity screen = Robolectric.buildActivity(RepeatingAlarmActivity.class).setup().get();
        // As with the one-shot picker, a commit without a playing station is refused first.
        screen.findViewById(R.id.button_commit).performClick();
        assertEquals("You must start a stream first", ShadowToast.getTextOfLatestToast());

        RecordingTest.play(main);
        screen.findViewById(R.id.button_commit).performClick();
        // With a station playing, the next rule is that at least one weekday must be ticked.
        assertEquals("You must select at least one day first", ShadowToast.getTextOfLatestToast());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        // Days 1 and 5 are Monday and Friday in the dialog's 0 = Sunday order; the label reads
        // Mo-Fr although only those two days are armed, as the two alarms below show.
        pickDays(screen, 1, 5);
        assertEquals("Currently selected days: Mo-Fr", RecordingTest.text(screen, R.id.textDateAlarmScheduled));
        screen.findViewById(R.id.button_commit).performClick();
        assertEquals("Your repeating recording has been scheduled.", ShadowToast.getTextOfLatestToast());
        long now = System.currentTimeMillis();
        List<ScheduledAlarm> set = alarms().getScheduledAlarms();
        assertEquals(2, set.size());
        for (ScheduledAlarm alarm : set) {
            assertEquals(WEEK, alarm.getIntervalMs());
            // Each trigger falls within the coming week, allowing up to a minute in the past
            // because the time is this minute's.
            assertTrue(alarm.getTriggerAtMs() > now - 60000 && alarm.getTriggerAtMs() <= now + WEEK);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertTrue(at.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY || at.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY);
            // The alarm's hour and minute must match the screen's time display, whose default the
            // test leaves unchanged.
            assertEquals(RecordingTest.text(screen, R.id.timeDisplay),
                    String.format("Current Time: %02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
        }
        screen.findViewById(R.id.button_commit).performClick();
        assertEquals("You must cancel the current alarm first", ShadowToast.getTextOfLatestToast());
        assertEquals(2, alarms().getScheduledAlarms().size());

        // Firing just one of the two day alarms is enough to start RepeatRecordService.
        fire(set.get(0));
        assertTrue(ShadowToast.showedToast("Alarm started"));
        AppRun.deliverServiceCalls();
        File file = RecordingTest.recording(new File(Environment.getExternalStorageDirectory(), "AudioStreamRecorder"));
        assertTrue(file.getName(), file.getName().startsWith("Repeat Recording-"));

        // Cancel must disarm every day at once, stop the recording service's record action and
        // leave the file no longer growing.
        screen.findViewById(R.id.button_cancel).performClick();
        assertEquals("The alarm has been canceled!", ShadowToast.getTextOfLatestToast());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertTrue(stopped(RepeatRecordService.ACTION_RECORD));
        RecordingTest.assertStopsGrowing(file);
    }

    /**
     * After a reboot (alarms and pending intents gone), BOOT_COMPLETED makes both receivers re-arm
     * from their saved settings, and the re-armed alarms, when they fire, record into the folder.
     */
    @Test
    public void bootRearmsBothAlarmsAndTheirFiringsRecord() throws Exception {
        // The folder is changed before anything is scheduled, so the recordings after the reboot
        // show whether the folder setting was also kept.
        Main main = RecordingTest.startMainAndPlay();
        SetRecordFolder folderScreen = RecordingTest.openSetRecordFolder(main);
        ((EditText) folderScreen.findViewById(R.id.editText1)).setText("Night Shows");
        folderScreen.findViewById(R.id.button1).performClick();
        // Tomorrow keeps the one-shot in the future, so it is still pending when the reboot is
        // simulated.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);

        SingleAlarmPickerActivity picker = Robolectric.buildActivity(SingleAlarmPickerActivity.class).setup().get();
        picker.findViewById(R.id.pickDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date dialog's callback run before the commit reads the chosen date.
        AppRun.idle(10);
        picker.findViewById(R.id.button_commit).performClick();
        RepeatingAlarmActivity repeating = Robolectric.buildActivity(RepeatingAlarmActivity.class).setup().get();
        // Calendar counts 1 = Sunday to 7 = Saturday and the dialog counts 0 to 6, hence the minus
        // one; a Wednesday, for example, is 4, which is item 3.
        pickDays(repeating, tomorrow.get(Calendar.DAY_OF_WEEK) - 1);
        repeating.findViewById(R.id.button_commit).performClick();
        // Triggers taken before the reboot, to compare with the re-armed alarms.
        ScheduledAlarm oneShotBefore = alarmFor(OneShotAlarm.class);
        ScheduledAlarm repeatingBefore = alarmFor(RepeatingShotAlarm.class);

        // the reboot: no alarms, no pending intents
        AlarmManager manager = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // Cancelling both the AlarmManager entry and the PendingIntent itself mimics a reboot,
        // where neither survives, so the receivers must rebuild from their saved settings.
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            manager.cancel(alarm.operation);
            alarm.operation.cancel();
        }
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        // BOOT_COMPLETED goes to the whole application, reaching both receivers in one broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRun.idle(100);

        ScheduledAlarm oneShot = alarmFor(OneShotAlarm.class);
        ScheduledAlarm weekly = alarmFor(RepeatingShotAlarm.class);
        assertEquals(2, alarms().getScheduledAlarms().size());
        // The one-shot must come back at the same millisecond, while the weekly alarm is compared
        // only to the minute (dividing by 60,000).
        assertEquals(oneShotBefore.getTriggerAtMs(), oneShot.getTriggerAtMs());
        assertEquals(repeatingBefore.getTriggerAtMs() / 60000, weekly.getTriggerAtMs() / 60000);
        assertEquals(WEEK, weekly.getIntervalMs());

        // Both re-armed alarms fire together; the wait then wants two files over 16,000 bytes in
        // the changed folder, one from each recording kind.
        fire(oneShot);
        fire(weekly);
        AppRun.deliverServiceCalls();
        File folder = new File(Environment.getExternalStorageDirectory(), "Night Shows");
        AppRun.until(() -> {
            File[] files = folder.listFiles((d, n) -> n.endsWith(".mp3") && new File(d, n).length() > 16000);
            return files != null && files.length == 2;
        }, 10000);
        assertEquals(1, folder.list((d, n) -> n.startsWith("One-Shot Recording-")).length);
        assertEquals(1, folder.list((d, n) -> n.startsWith("Repeat Recording-")).length);
    }

    /**
     * Looks up the application's AlarmManager on each call, so every helper and test reads the
     * same shadow.
     */
    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Matches on the receiver class named in the pending intent's saved intent and returns the
     * first match; no match fails the test with an AssertionError.
     */
    private static ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (receiver.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm for " + receiver.getSimpleName());
    }

    /** The alarm goes off: its pending intent's broadcast is delivered. */
    private static void fire(ScheduledAlarm alarm) throws Exception {
        alarms().fireAlarm(alarm);
        // The broadcast is posted rather than run at once, so the looper is idled for the receiver
        // to handle it.
        AppRun.idle(100);
    }

    /** Ticks the days (0 Sunday .. 6 Saturday) in the screen's day dialog and presses Ok. */
    private static void pickDays(RepeatingAlarmActivity screen, int... days) throws Exception {
        screen.findViewById(R.id.pickDate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int day : days) {
            shadowOf(dialog).clickOnItem(day);
        }
        // Ok applies the ticked days, and the idle lets the dialog's callback update the screen's
        // label.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(10);
    }

    /** Whether the app has stopped a service with this action since the last look. */
    private static boolean stopped(String action) {
        boolean found = false;
        // Empties the entire stopped-service queue instead of stopping at the first match, so the
        // next call starts clean; the OR lets any matching intent count.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) {
            found |= action.equals(intent.getAction());
        }
        return found;
    }
}
