// Stand-in for the Baidu map SDK's transit route types, which no registry serves: what this app calls.
package com.baidu.mapapi.search.route;

import java.io.Serializable;
import java.util.List;

public class TransitRouteLine implements Serializable {
	private final int distance;
	private final int duration;
	private final List<TransitStep> steps;

	public TransitRouteLine(int distance, int duration, List<TransitStep> steps) {
		this.distance = distance;
		this.duration = duration;
		this.steps = steps;
	}

	public List<TransitStep> getAllStep() { return steps; }
	public int getDistance() { return distance; }
	public int getDuration() { return duration; }

	public static class TransitStep implements Serializable {
		public enum TransitRouteStepType { BUSLINE, SUBWAY, WAKLING }

		private final TransitRouteStepType type;
		private final int distance;
		private final String instructions;
		private final VehicleInfo vehicle;

		public TransitStep(TransitRouteStepType type, int distance, String instructions, VehicleInfo vehicle) {
			this.type = type;
			this.distance = distance;
			this.instructions = instructions;
			this.vehicle = vehicle;
		}

		public TransitRouteStepType getStepType() { return type; }
		public int getDistance() { return distance; }
		public String getInstructions() { return instructions; }
		public VehicleInfo getVehicleInfo() { return vehicle; }
	}

	public static class VehicleInfo implements Serializable {
		private final String title;
		private final int passStationNum;
		private final int zonePrice;

		public VehicleInfo(String title, int passStationNum, int zonePrice) {
			this.title = title;
			this.passStationNum = passStationNum;
			this.zonePrice = zonePrice;
		}

		public String getTitle() { return title; }
		public int getPassStationNum() { return passStationNum; }
		public int getZonePrice() { return zonePrice; }
	}
}
