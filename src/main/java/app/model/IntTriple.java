/*
 * Mutable DataModel of three independent integers, first, second and third. Each is a public field
 * with a getter and setter, and each starts at 0.
 */
package app.model;

import app.data.DataModel;

public class IntTriple implements DataModel {

    public int first;

    public int second;

    public int third;

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public void setFirst(int first) {
        this.first = first;
    }

}
