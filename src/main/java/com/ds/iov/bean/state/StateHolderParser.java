/*
 * Turns a VehicleCapability, and optionally a VehicleStatusResult, into a list of state holders.
 * Both factory methods add holders in the same fixed order (door, window, sunroof, hatch, battery,
 * brake, tyre), so index i names the same kind of holder in both results. createEmptyHolders
 * passes only the capability lists into Empty* holders, while createHolders pairs each status list
 * with the matching capability list. A null input yields an immutable empty list instead of an
 * exception.
 */
package com.ds.iov.bean.state;

import com.ds.iov.bean.capabilityResult.VehicleCapability;
import com.ds.iov.bean.res.VehicleStatusResult;
import com.ds.iov.bean.state.holder.BatteryStateHolder;
import com.ds.iov.bean.state.holder.BrakeStateHolder;
import com.ds.iov.bean.state.holder.DoorStateHolder;
import com.ds.iov.bean.state.holder.HatchStateHolder;
import com.ds.iov.bean.state.holder.SunroofStateHolder;
import com.ds.iov.bean.state.holder.TyreStateHolder;
import com.ds.iov.bean.state.holder.WindowStateHolder;
import com.ds.iov.bean.state.holder.empty.EmptyBatteryStateHolder;
import com.ds.iov.bean.state.holder.empty.EmptyBrakeStateHolder;
import com.ds.iov.bean.state.holder.empty.EmptyDoorStateHolder;
import com.ds.iov.bean.state.holder.empty.EmptyHatchStateHolder;
import com.ds.iov.bean.state.holder.empty.EmptySunroofStateHolder;
import com.ds.iov.bean.state.holder.empty.EmptyTyreStateHolder;
import com.ds.iov.bean.state.holder.empty.EmptyWindowStateHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StateHolderParser {

	/**
	 * Builds seven holders from capability data only; no status lists are involved.
	 */
	public static List<ICarStateHolder> createEmptyHolders(
			final VehicleCapability capability) {

		List<ICarStateHolder> stateHolders = new ArrayList<>();

		// A null capability returns Collections.emptyList(), which throws on add, rather than the
		// mutable list allocated above.
		if (capability == null) {
			return Collections.emptyList();
		}

		// 车门状态
		ICarStateHolder doorHolder = new EmptyDoorStateHolder(capability
				.getDoorCapabilities());
		// The order of add calls fixes each holder's index: door 0, window 1, sunroof 2, hatch 3,
		// battery 4, brake 5, tyre 6.
		stateHolders.add(doorHolder);

		// 车窗状态
		ICarStateHolder windowHolder = new EmptyWindowStateHolder(capability
				.getWindowCapabilities());
		stateHolders.add(windowHolder);

		// 天窗状态
		ICarStateHolder sunroofHolder = new EmptySunroofStateHolder(
				capability.getSunroofCapabilities());
		stateHolders.add(sunroofHolder);

		// 后备箱状态
		ICarStateHolder hatchHolder = new EmptyHatchStateHolder(capability
				.getHatchCapabilities());

		stateHolders.add(hatchHolder);

		// 电池状态
		ICarStateHolder batteryHolder = new EmptyBatteryStateHolder(
				capability.getBatteryCapabilities());
		stateHolders.add(batteryHolder);

		// 制动系统（刹车）
		ICarStateHolder brakeHolder = new EmptyBrakeStateHolder(
				capability.getBrakeCapabilities());
		stateHolders.add(brakeHolder);

		// 胎压
		ICarStateHolder tireHolder = new EmptyTyreStateHolder(
				capability.getTyreCapabilities());
		stateHolders.add(tireHolder);

		// Each capability list is passed to its holder exactly as the getter returned it,
		// including null.
		return stateHolders;
	}

	/**
	 * Builds holders that pair status data with capability data, so both inputs must be non-null
	 * for any holder to be built.
	 */
	public static List<ICarStateHolder> createHolders(
			final VehicleStatusResult data,
			final VehicleCapability capability) {

		// If either input is null, the result is an immutable empty list and no holder sees a null
		// data or capability object. The lists taken from these objects may still be null.
		if (data == null || capability == null) {
			return Collections.emptyList();
		}

		List<ICarStateHolder> stateHolders = new ArrayList<>();

		// 车门状态
		DoorStateHolder doorHolder = new DoorStateHolder(data.getDoorAccessors(), capability
				.getDoorCapabilities());
		// Same order as createEmptyHolders, from door at index 0 through tyre at index 6.
		stateHolders.add(doorHolder);

		// 车窗状态
		WindowStateHolder windowHolder = new WindowStateHolder(data.getWindowAccessors(), capability
				.getWindowCapabilities());
		stateHolders.add(windowHolder);

		// 天窗状态
		SunroofStateHolder sunroofHolder = new SunroofStateHolder(data.getSunroofAccessors(), capability
				.getSunroofCapabilities());
		stateHolders.add(sunroofHolder);

		// 后备箱状态
		HatchStateHolder hatchHolder = new HatchStateHolder(data.getHatchAccessors(), capability
				.getHatchCapabilities());

		stateHolders.add(hatchHolder);

		// 电池状态
		BatteryStateHolder batteryHolder = new BatteryStateHolder(data.getBatteryAccessors(), capability
				.getBatteryCapabilities());
		stateHolders.add(batteryHolder);

		// 制动系统（刹车）
		BrakeStateHolder brakeHolder = new BrakeStateHolder(data.getBrakeAccessors(), capability
				.getBrakeCapabilities());
		stateHolders.add(brakeHolder);

		// 胎压
		TyreStateHolder tireHolder = new TyreStateHolder(data.getTyreAccessors(), capability
				.getTyreCapabilities());
		stateHolders.add(tireHolder);

		// Returns a mutable list of exactly seven holders.
		return stateHolders;
	}
}
