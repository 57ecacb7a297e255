package com.syvetor.step.step;

/**
 * The user's step record kept by StepCounterService: today's steps, the steps since the user
 * started, the start and last time, and how many days that spans.
 */
public class StepServiceData {
    public int todayStep;
    public int totalStep;
    public long userStartTime;
    public long userEndTime;
    public int userIntervalDay;

    public int getTodayStep() {
        return todayStep;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public int getUserIntervalDay() {
        return userIntervalDay;
    }
}
