/*
 * Engine status result built on CarControlResultResBean: results is a list of EngineAccessors,
 * each pairing an int accessUnit with a list of EngineAccessorsBean entries that hold a long
 * duration and an int start. Both nested classes are inner, not static, so code that creates one
 * directly needs an enclosing EngineStatusResBean, as in outer.new EngineAccessors().
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class EngineStatusResBean extends CarControlResultResBean {

    private List<EngineAccessors> results;

    public List<EngineAccessors> getResults() {
        return results;
    }

    public void setResults(List<EngineAccessors> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // Prints only results, leaving out the inherited updateTime, identifier and online values.
        return "EngineStatusResBean{" +
                "results=" + results +
                '}';
    }


    /**
     * 引擎状态
     */
    public class EngineAccessorsBean extends BaseEntity {
        /**
         * duration and start are primitives, so both read 0 when never set.
         */
        private long duration;
        private int start;

        public long getDuration() {
            return duration;
        }

        public int getStart() {
            return start;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }


    public class EngineAccessors extends BaseEntity {
        /**
         * accessUnit is an int, 0 when absent; engineAccessors stays null until set.
         */
        private int accessUnit;
        private List<EngineAccessorsBean> engineAccessors;

        public int getAccessUnit() {
            return accessUnit;
        }

        public List<EngineAccessorsBean> getEngineAccessors() {
            return engineAccessors;
        }

        public void setAccessUnit(int accessUnit) {
            this.accessUnit = accessUnit;
        }

        public void setEngineAccessors(List<EngineAccessorsBean> engineAccessors) {
            this.engineAccessors = engineAccessors;
        }
    }
}
