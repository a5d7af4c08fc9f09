/*
 * Keeps one process-wide stack of activities, with index 0 as the bottom and the last element as
 * the top; ContextUtils fills and empties it from lifecycle callbacks. Every read and change of
 * the stack runs inside synchronized(lock), and the lock is reentrant, so methods such as
 * finishToActivity can call other locked methods while holding it. The finish methods call
 * Activity.finish() where the activity is not already finishing or destroyed, then remove it from
 * the stack themselves. exitApp ends the process after clearing everything.
 */
package com.ds.utils;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class ActivityStackUtils {

    private static final String TAG = "ActivityStackUtils";

    private static volatile ActivityStackUtils instance;

    private final Object lock = new Object();

    /**
     * The field is public, and code touching it directly does not take lock, so changes should go
     * through the methods below.
     */
    public Stack<Activity> activityStack;

    private ActivityStackUtils() {
        activityStack = new Stack<Activity>();
    }

    /**
     * Double-checked locking on the volatile instance creates the singleton at most once, even
     * when several threads call this together.
     */
    public static ActivityStackUtils getInstance() {
        if (instance == null) {
            synchronized (ActivityStackUtils.class) {
                if (instance == null) {
                    instance = new ActivityStackUtils();
                }
            }
        }
        return instance;
    }


    public List<Activity> getActivities() {
        synchronized (lock) {
            // Null entries are filtered out, so the returned list can be shorter than getSize().
            return Stream.of(activityStack)
                    .filter(activity -> activity != null)
                    .toList();
        }
    }

    /**
     * 判断该Activity是否处于栈中
     *
     * @param activity activity 实例 (Activity or AppCompatActivity)
     * @return boolean true：处于activity栈中 false：不处于activity栈中
     */
    public <A extends Activity> boolean isActivityInStack(final A activity) {
        synchronized (lock) {
            if (activity == null) return false;
            // Matching uses equals against each entry, so this searches for the given instance
            // rather than its class.
            return Stream.of(activityStack)
                    .filter(activityInStack -> activityInStack != null && activityInStack.equals(activity))
                    .count() > 0;
        }
    }

    /**
     * 判断指定类名的Activity是否存在栈中
     *
     * @param clazz 要查找的指定类名
     * @return boolean true：存在 false：不存在
     */
    public <A extends Activity> boolean hasActivityOfClass(@NonNull Class<A> clazz) {
        synchronized (lock) {
            // Only the exact runtime class matches; a subclass of clazz is not counted.
            return Stream.of(activityStack)
                    .filter(activity -> activity != null && activity.getClass().equals(clazz))
                    .count() > 0;
        }
    }

    /**
     * 完全结束化程序
     * kill进程或者system.exit 那么进程就杀死了。进程已经退出, 之前销毁一些任务再
     */

    public void exitApp() {
        try {
            finishAllActivities();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            System.exit(0);
        }
    }


    public Activity getActivity(int index) {
        synchronized (lock) {
            // Indices outside 0..size-1 give null instead of the exception Stack.get would throw.
            if (index < 0) return null;
            if (activityStack.empty() || index >= activityStack.size()) return null;
            return activityStack.get(index);
        }
    }


    /**
     * 获取栈顶Activity
     * <p>
     * lastElement：返回最后一个组件的索引处的元素。 如果栈为空，将引发异常
     *
     * @return Activity
     */
    public Activity getTopActivity() {
        synchronized (lock) {
            try {
                return activityStack.lastElement();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 获取上一个栈的Activity
     *
     * @return Activity
     */
    public Activity getPreviousActivity() {
        synchronized (lock) {
            // With an empty stack getTopIndex returns -1, so this asks for index -2 and gets null;
            // with one activity it asks for -1 and also gets null.
            return getActivity(getTopIndex() - 1);
        }
    }

    /**
     * 返回此堆栈顶部的对象的索引
     *
     * @return int
     */
    public int getTopIndex() {
        synchronized (lock) {
            Activity topActivity = getTopActivity();
            if (topActivity == null) return -1;
            if (activityStack.empty() || !activityStack.contains(topActivity)) return -1;
            // indexOf finds the first occurrence, so if the top activity was pushed twice the
            // lower index is returned.
            return activityStack.indexOf(topActivity);
        }
    }

    /**
     * 返回对象在堆栈中的位置，以 0 为基数，不存在时返回 -1
     *
     * @return int
     */
    public <A extends Activity> int indexOfActivity(@NonNull A activity) {
        synchronized (lock) {
            if (activityStack.empty() || !activityStack.contains(activity)) return -1;
            return activityStack.indexOf(activity);
        }
    }

    /**
     * 获取某个 Activity 集合实例
     *
     * @param clazz 指定类名
     * @return List
     */
    public <A extends Activity> List<Activity> getActivitiesByClass(@NonNull Class<A> clazz) {
        synchronized (lock) {
            return Stream.of(activityStack)
                    .filter(activity -> activity != null && activity.getClass().equals(clazz))
                    .toList();
        }
    }

    /**
     * 销毁栈顶Activity
     */
    public void finishTopActivity() {
        synchronized (lock) {
            finishActivity(getTopActivity());
        }
    }

    /**
     * 销毁指定索引位置Activity
     */
    public void finishActivityAt(int index) {
        synchronized (lock) {
            if (index < 0) return;
            if (activityStack.empty() || index >= activityStack.size()) return;
            finishActivity(activityStack.get(index));
        }
    }

    /**
     * 结束指定的Activity
     *
     * @param activity Activity实例
     */
    public void finishActivity(Activity activity) {
        synchronized (lock) {
            finishAndRemove(activity, true);
        }
    }

    /**
     * 结束指定的Activity并从栈中移除
     *
     * @param activity   Activity实例
     * @param needFinish 是否需要调用finish
     */
    public void finishAndRemove(Activity activity, boolean needFinish) {
        synchronized (lock) {
            // needFinish false only removes the entry. A null, finishing or destroyed activity
            // skips finish(), but removeActivity still runs.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && needFinish) {
                activity.finish();
            }
            removeActivity(activity);
        }
    }

    /**
     * 结束当前Stack所有的Activity
     */
    public void finishAllActivities() {
        synchronized (lock) {
            if (activityStack.isEmpty()) return;
            try {
                Iterator<Activity> iterator = activityStack.iterator();
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    if (activity != null) {
                        // isDestroyed exists only from API 17, so older devices check isFinishing
                        // alone.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                activity.finish();
                            }
                        } else {
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    }
                    // Removing through the iterator avoids ConcurrentModificationException and
                    // also runs for null entries, so the stack ends empty unless an exception
                    // interrupts the loop.
                    iterator.remove();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 结束传入集合所有的Activity
     */
    public void finishActivities(List<Activity> activities) {
        synchronized (lock) {
            if (activities == null || activities.isEmpty()) return;
            Stream.of(activities).forEach(activity -> finishAndRemove(activity, true));
        }
    }

    /**
     * 结束某个之外的所有的Activity
     */
    public <A extends Activity> void finishAllExcept(@NonNull A activity) {
        synchronized (lock) {
            // Entries unequal to activity, including nulls, are collected first, so finishing them
            // does not change the stack being filtered; removeActivity then removes the null
            // entries too.
            List<Activity> temp = Stream.of(activityStack)
                    .filter(item -> item == null || !item.equals(activity))
                    .toList();
            finishActivities(temp);
        }
    }

    /**
     * 从栈顶到指定数量的Activity
     * count > 0：从栈顶到当前数量的Activity
     * count < 0：从项目栈底部开始计算的Activity
     * count = 0: 结束栈顶一个Activity
     */
    public void finishActivitiesFromTop(int count) {
        synchronized (lock) {
            if (count == 0) {
                finishTopActivity();
                return;
            }

            int start;
            // 从底部开始计算
            if (count < 0) {
                // Example with 5 entries: count -2 gives start 2, finishing indices 4, 3 and 2 and
                // keeping the bottom two. Count 2 gives start 3, finishing indices 4 and 3. Count
                // 9 gives start 0, finishing all.
                start = -count;
            } else {
                // 从栈顶部开始数量
                start = Math.max(0, activityStack.size() - count);
            }

            // Entries are collected top first before any is finished, since finishing removes them
            // and would shift the indices being read.
            List<Activity> temp = new ArrayList<>();
            int len = activityStack.size() - 1;
            for (int i = len; i >= start; i--) {
                if (activityStack.get(i) != null) {
                    temp.add(activityStack.get(i));
                }
            }
            finishActivities(temp);
        }
    }

    /**
     * 结束至指定的Activity
     *
     * @param paramClass 要结束至的Activity
     */
    public <A extends Activity> void finishToActivity(A paramClass) {
        synchronized (lock) {
            // The presence check is needed because the loop stops only when the target reaches the
            // top. Each pass finishes and removes the current top, so the stack shrinks by one
            // until then.
            if (!isActivityInStack(paramClass)) return;
            for (; ; ) {
                Activity activity = getTopActivity();
                if (paramClass != null && activity.equals(paramClass))
                    return;
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束至指定类名的Activity
     */
    public <A extends Activity> void finishToClass(@NonNull Class<A> paramClass) {
        synchronized (lock) {
            // Stops at the topmost activity of exactly this class; every activity above it is
            // finished and removed.
            if (!hasActivityOfClass(paramClass)) return;
            for (; ; ) {
                Activity activity = getTopActivity();
                if (activity != null && activity.getClass().equals(paramClass))
                    return;
                finishActivity(activity);
            }
        }
    }

    /**
     * 添加activity到栈中
     */
    public <A extends Activity> void pushActivity(@NonNull A activity) {
        synchronized (lock) {
            // There is no duplicate check, so pushing the same activity again adds a second entry.
            activityStack.add(activity);
        }
    }

    /**
     * 从栈中移除Activity
     */
    public void removeActivity(Activity activity) {
        synchronized (lock) {
            // Stack.remove drops only the first equal entry, so an activity pushed twice needs two
            // removals.
            if (activityStack.empty() || !activityStack.contains(activity)) return;
            try {
                activityStack.remove(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取Stack中的实例数量
     *
     * @return 当前Activity的数量
     */
    public int getSize() {
        synchronized (lock) {
            return activityStack.size();
        }
    }

}
