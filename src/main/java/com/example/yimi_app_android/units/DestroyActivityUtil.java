/*
 * One eagerly built instance holds four lists of activities. Screens register with the matching
 * add method, and the matching exit method calls finish on each activity in insertion order, then
 * empties that list. The lists are independent, so an activity is finished only by the exit of a
 * group it was added to, and a group can fill again after its exit.
 */
package com.example.yimi_app_android.units;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps groups of activities that are closed together: the general group (exit, used on log
 * out), the parcel payment flow (par_), the VIP purchase flow (vip_) and the buy-now flow
 * (immediate_). Each exit method finishes its group's activities and empties the group.
 */
public class DestroyActivityUtil {

    private static final DestroyActivityUtil INSTANCE = new DestroyActivityUtil();

    /**
     * Holds strong references, so a registered activity stays reachable until its group's exit
     * runs, even after it has finished on its own.
     */
    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> parActivities = new ArrayList<>();
    private final List<Activity> vipActivities = new ArrayList<>();
    private final List<Activity> immediateActivities = new ArrayList<>();

    private DestroyActivityUtil() {
    }

    public static DestroyActivityUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void exit() {
        finishAll(activities);
    }

    public void par_addActivity(Activity activity) {
        parActivities.add(activity);
    }

    public void par_exit() {
        finishAll(parActivities);
    }

    public void vip_addActivity(Activity activity) {
        vipActivities.add(activity);
    }

    public void vip_exit() {
        finishAll(vipActivities);
    }

    public void immediate_addActivity(Activity activity) {
        immediateActivities.add(activity);
    }

    public void immediate_exit() {
        finishAll(immediateActivities);
    }

    private static void finishAll(List<Activity> list) {
        for (Activity activity : list) {
            activity.finish();
        }
        // Cleared after the loop, never inside it, where the for-each would throw
        // ConcurrentModificationException. Calling exit on an empty group does nothing.
        list.clear();
    }
}
