/*
 * Process-wide singleton registry of live activities kept as a stack, with the bottom at index 0
 * and the top at the last index, filled by addActivity and drained by removeActivity. Every query
 * and finish method holds the same lock, and because Java monitors are reentrant the methods call
 * each other freely, for example finishToActivity looping over getTopActivity and finishActivity.
 * Finishing goes through finishOrRemove, which calls finish only on an activity not already
 * finishing or destroyed and then removes it from the stack in every case. exitApp finishes
 * everything and then ends the process.
 */
package com.ds.baselib.util;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class ActivityUtils {

    private final static String TAG = "ActivityUtils";
    /**
     * Guards activityStack in every method here; it is an instance lock, so only access through
     * these methods is serialised, not direct use of the public field.
     */
    private final Object lock = new Object();

    /**
     * 暂存所有的activity任务堆栈
     */
    public Stack<Activity> activityStack = new Stack<>();

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ActivityUtils instance = null;

    private ActivityUtils() {
    }

    /**
     * 获取实例
     */
    public static ActivityUtils getInstance() {
        if (instance == null) {
            synchronized (ActivityUtils.class) {
                if (instance == null) {
                    instance = new ActivityUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 取所有的activity
     */
    public List<Activity> getActivities() {
        synchronized (lock) {
            // Returns a separate list with null entries skipped, so callers can iterate it while
            // the stack changes.
            return Stream.of(activityStack).filter(new Predicate<Activity>() {
                @Override
                public boolean test(Activity input) {
                    return input != null;
                }
            }).toList();
        }
    }

    /**
     * 当前的堆栈中是否包含指定的Activity
     */
    public <A extends Activity> boolean contains(final A other) {
        synchronized (lock) {
            if (other == null) {
                return false;
            }
            long sum = Stream.of(activityStack).filter(new Predicate<Activity>() {
                @Override
                public boolean test(Activity input) {
                    // Matches by equals, which for Activity is identity unless a subclass
                    // overrides it.
                    return input != null && input.equals(other);
                }
            }).count();
            return sum > 0;
        }
    }

    /**
     * 当前的堆栈中是否包含指定类型的Activity
     */
    public <A extends Activity> boolean containsClass(@NonNull final Class<A> other) {
        synchronized (lock) {
            long sum = Stream.of(activityStack).filter(new Predicate<Activity>() {
                @Override
                public boolean test(Activity input) {
                    // Exact class match: an instance of a subclass of the given class does not
                    // count.
                    return input != null && input.getClass().equals(other);
                }
            }).count();
            return sum > 0;
        }
    }

    /**
     * 退出程序
     */
    public void exitApp() {
        try {
            finishAllActivities();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // exit runs in finally, so the process ends even when finishing the activities throws.
            System.exit(0);
        }
    }


    /**
     * 获取指定位置的的Activity
     */
    public Activity getActivity(int postion) {
        synchronized (lock) {
            if (postion < 0) {
                return null;
            }
            // Index 0 is the bottom, so with three entries getActivity(2) is the top and
            // getActivity(3) returns null.
            if (!activityStack.empty() && postion < activityStack.size()) {
                return activityStack.get(postion);
            }
            return null;
        }
    }

    /**
     * 获取栈顶的 activity
     */
    public Activity getTopActivity() {
        synchronized (lock) {
            try {
                // lastElement throws on an empty stack, which is caught so that null is returned.
                return activityStack.lastElement();
            } catch (Exception ex1) {
                return null;
            }
        }
    }

    /**
     * 取得栈顶之下的activity
     */
    public Activity getPreviousActivity() {
        synchronized (lock) {
            // With one activity the top index is 0 and this asks for -1, giving null; an empty
            // stack asks for -2, also null.
            return getActivity(getTopIndex() - 1);
        }
    }


    /**
     * 获取栈顶activity的堆栈位置
     *
     * @return 返回这个堆栈的位置
     */
    public int getTopIndex() {
        synchronized (lock) {
            Activity top = getTopActivity();
            if (top == null) {
                return -1;
            }
            // indexOf finds the first occurrence, so an activity added twice reports its lower
            // index, not the top one.
            return indexOf(top);
        }
    }

    /**
     * 获取对应的Activity的堆栈位置
     */
    public <A extends Activity> int indexOf(@NonNull A activity) {
        synchronized (lock) {
            if (!activityStack.empty() && activityStack.contains(activity)) {
                return activityStack.indexOf(activity);
            }
            return -1;
        }
    }

    /**
     * 根据activity类型，返回当前的堆栈中指定类型的所有实例
     * 方法时候按堆栈中啊的位置排序的
     */
    public <A extends Activity> List<Activity> getActivitiesByClass(@NonNull final Class<A> activityClass) {
        synchronized (lock) {
            return Stream.of(activityStack).filter(new Predicate<Activity>() {
                @Override
                public boolean test(Activity input) {
                    return input != null && input.getClass().equals(activityClass);
                }
            }).toList();
        }
    }


    /**
     * 结束栈顶的activity
     */
    public void finishTopActivity() {
        synchronized (lock) {
            // On an empty stack the top is null; finishOrRemove then has nothing to finish, and
            // removeActivity returns early.
            finishActivity(getTopActivity());
        }
    }

    /**
     * 结束堆栈指定位置的Activity
     *
     * @param postion 从0开始的堆栈位置
     */
    public void finishActivityAt(int postion) {
        synchronized (lock) {
            if (postion < 0) {
                return;
            }
            if (!activityStack.empty() && postion < activityStack.size()) {
                finishActivity(activityStack.get(postion));
            }
        }
    }

    /**
     * 结束指定的Activity
     * 并从堆栈中去掉
     */
    public void finishActivity(Activity activity) {
        synchronized (lock) {
            finishOrRemove(activity, true);
        }
    }

    /**
     * 从堆栈中移除目标实例的activity
     *
     * @param activity 移除的activity实例
     * @param finish   是否结束后再移除
     */
    public void finishOrRemove(Activity activity, boolean finish) {
        synchronized (lock) {
            // Skips finish for an activity already finishing or destroyed, which avoids a second
            // finish call; the removal below happens either way.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                if (finish) {
                    activity.finish();
                }
            }
            // remove(Object) drops only the first equal entry, so an activity added twice keeps
            // one copy.
            removeActivity(activity);
        }
    }

    /**
     * 结束所有的Activity
     */
    public void finishAllActivities() {
        synchronized (lock) {
            if (activityStack.isEmpty()) {
                return;
            }
            try {
                Iterator<Activity> iterator = activityStack.iterator();
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    if (activity != null) {
                        // isDestroyed exists only from API 17, so older versions check isFinishing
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
                    // Removing through the iterator rather than the stack avoids a
                    // ConcurrentModificationException during the loop; null entries are removed as
                    // well.
                    iterator.remove();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 结束指定的Activity列表
     */
    public void finishActivities(List<Activity> activities) {
        synchronized (lock) {
            if (activities != null && !activities.isEmpty()) {
                Stream.of(activities).forEach(new Consumer<Activity>() {
                    @Override
                    public void accept(Activity item) {
                        // Each item goes through finishOrRemove, so entries that are already
                        // finishing are only removed.
                        finishOrRemove(item, true);
                    }
                });
            }
        }
    }

    /**
     * 结束其他所有activity
     */
    public <A extends Activity> void finishOthers(@NonNull final A other) {
        synchronized (lock) {
            List<Activity> activities = Stream.of(activityStack).filter(new Predicate<Activity>() {
                @Override
                public boolean test(Activity input) {
                    // Selects every entry except those equal to other; null entries are included,
                    // so they are also cleared from the stack.
                    if (input == null || !input.equals(other)) {
                        return true;
                    }
                    return false;
                }
            }).toList();
            finishActivities(activities);
        }
    }

    /**
     * 结束堆栈顶部的activity
     *
     * @param keepTotal total的正负表示顶部还是底部
     */
    public void finishTopActivities(int keepTotal) {
        synchronized (lock) {
            // keepTotal 如果是正数，表示从顶部往下结束几个
            // 如果是负数，表示从底部往上保留几个
            if (keepTotal == 0) {
                // Zero finishes just the top activity; the positive branch below would otherwise
                // finish none.
                finishTopActivity();
                return;
            }
            int startIndex = 0;
            if (keepTotal < 0) {
                startIndex = -keepTotal;
            } else {
                // A positive value finishes that many from the top, so size 5 and keepTotal 2 give
                // startIndex 3 and finish indices 4 and 3, and a count above the size finishes
                // all. A negative value keeps that many at the bottom, so -2 gives startIndex 2
                // and finishes indices 4 down to 2.
                startIndex = Math.max(0, activityStack.size() - keepTotal);
            }
            List<Activity> activities = new ArrayList<>();
            // The targets are collected first and finished afterwards because each finish removes
            // from the stack and would shift the indices; the list runs from top to bottom.
            for (int i = activityStack.size() - 1; i >= startIndex; --i) {
                if (activityStack.get(i) != null) {
                    activities.add(activityStack.get(i));
                }
            }
            finishActivities(activities);
        }
    }

    /**
     * 结束到指定的activity（大于指定位置）
     */
    public <A extends Activity> void finishToActivity(final A other) {
        synchronized (lock) {
            // Without this check the loop below would never reach other and would keep emptying
            // the stack.
            if (!contains(other)) {
                return;
            }
            // Pops and finishes from the top until other is on top, and other stays open; with a
            // stack A, B, C, D and other B, D and then C are finished.
            while (true) {
                Activity top = getTopActivity();
                if (other != null && top.equals(other)) {
                    break;
                }
                finishActivity(top);
            }
        }
    }

    /**
     * 结束到指定的类型的activity
     */
    public <A extends Activity> void finishToClass(@NonNull final Class<A> activityClass) {
        synchronized (lock) {
            if (!containsClass(activityClass)) {
                return;
            }
            while (true) {
                Activity top = getTopActivity();
                // Stops at the first activity of exactly that class seen from the top, so only the
                // entries above the highest match are finished.
                if (top != null && top.getClass().equals(activityClass)) {
                    break;
                }
                finishActivity(top);
            }
        }
    }

    /**
     * 增加activity到堆栈
     */
    public <A extends Activity> void addActivity(@NonNull A activity) {
        synchronized (lock) {
            // No duplicate check: adding the same instance twice stores it twice.
            activityStack.add(activity);
        }
    }

    /**
     * 从任务堆栈中移除activity
     * 只是从堆栈中移除
     */
    public void removeActivity(Activity activity) {
        synchronized (lock) {
            if (activityStack.empty()) {
                return;
            }
            // contains and remove both use equals, so a null argument removes a null entry if one
            // exists.
            if (activityStack.contains(activity)) {
                try {
                    activityStack.remove(activity);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取activity的堆栈数量
     */
    public int getActivityCount() {
        synchronized (lock) {
            return activityStack.size();
        }
    }
}
