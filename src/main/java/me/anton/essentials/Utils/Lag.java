package me.anton.essentials.Utils;

/**
 * Runs every tick and keeps the times of the last ticks, so getTPS can tell how many ticks
 * the server really ran per second.
 */
public class Lag implements Runnable {

	private static final long[] tickTimes = new long[100];
	private static int ticks = 0;

	public void run() {
		tickTimes[ticks % tickTimes.length] = System.nanoTime();
		ticks++;
	}

	/**
	 * Ticks per second over the recent ticks, never above the 20 the server aims for. Before two
	 * ticks have run there is nothing to measure, and it gives 20.
	 */
	public static double getTPS() {
		int counted = Math.min(ticks, tickTimes.length) - 1;
		if(counted < 1) return 20.0;
		long newest = tickTimes[(ticks - 1) % tickTimes.length];
		long oldest = tickTimes[(ticks - 1 - counted) % tickTimes.length];
		double tps = counted * 1000000000.0 / Math.max(1, newest - oldest);
		return Math.min(20.0, tps);
	}
}
