/*
 * Turns a tap on an item of the car-control view into the matching action dialog. onClickItem
 * drops clicks that FastClickUtils reports as too fast, then executeCapability looks up the
 * capability at the tapped position and asks the DgCarControlHelper singleton to show the dialog
 * for it. The list given at construction is used both for that lookup and by containsCapability,
 * so its order must match the positions the view reports.
 */
package com.ds.iov.handler;

import android.content.Context;
import android.view.View;

import com.ds.baselib.util.FastClickUtils;
import com.ds.iov.bean.enums.DgCapabilityStatusEnum;
import com.ds.iov.helper.DgCarControlHelper;
import com.ds.iov.widget.IovBaseDgCarControlView;

import java.util.List;

public class DgCarControlHandler implements IovBaseDgCarControlView.OnClickItemListener {
    private Context context;
    private List<DgCapabilityStatusEnum> capabilityStatuses;

    public DgCarControlHandler(Context context, List<DgCapabilityStatusEnum> capabilityStatuses) {
        this.context = context;
        this.capabilityStatuses = capabilityStatuses;
    }

    @Override
    public void onClickItem(View view, int position) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        executeCapability(position);
    }

    private void executeCapability(int position) {
        // The position must be a valid index into the list the view was built from; List.get
        // throws IndexOutOfBoundsException otherwise, and switching on a null entry throws
        // NullPointerException.
        DgCapabilityStatusEnum dcse = capabilityStatuses.get(position);
        switch (dcse) {
            //解锁车门
            case UNLOCK_DOOR:
                DgCarControlHelper.getInstance().showDoorUnlockDialog(context);
                break;
            // 一键落锁
            case AIR:
                DgCarControlHelper.getInstance().showLockDialog(context);
                break;
            // 一键启动
            case ENGINE:
                DgCarControlHelper.getInstance().showEngineDialog(context);
                break;
            // 灯光
            case LIGHT:
                DgCarControlHelper.getInstance().showFlashLightDialog(context);
                break;
            // 鸣笛
            case HORN:
                DgCarControlHelper.getInstance().showHornDialog(context);
                break;
            // 后备箱
            case HATCH:
                DgCarControlHelper.getInstance().showTrunkUnlockDialog(context);
                break;
            // 寻车
            case LOCATOR:
                // The two flags tell openCarLocation whether LIGHT and HORN appear among this
                // handler's capabilities, for example true and false when the list holds LIGHT but
                // not HORN.
                DgCarControlHelper.getInstance().openCarLocation(context, containsCapability(DgCapabilityStatusEnum.LIGHT), containsCapability(DgCapabilityStatusEnum.HORN));
                break;
            // Any other capability does nothing on tap.
            default:
                break;
        }
    }

    /**
     * 判断列表是否包含 对应的 DgCapabilityStatusEnum 对象
     *
     * @param dcse 对象
     * @return 是否包含
     */
    private boolean containsCapability(DgCapabilityStatusEnum dcse) {
        if (capabilityStatuses == null || capabilityStatuses.isEmpty() || dcse == null) {
            return false;
        }
        for (DgCapabilityStatusEnum capabilityStatus : capabilityStatuses) {
            // Matches on the value field rather than on enum identity, so any entry whose value
            // equals the argument's value counts as present.
            if (capabilityStatus.value == dcse.value) {
                return true;
            }
        }
        return false;
    }
}
