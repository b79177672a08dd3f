// Stand-in for Minecraft's GoalSelector: goals with their priorities, in the order added; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    public record Entry(int priority, class_1352 goal) {
    }

    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) { goals.add(new Entry(priority, goal)); }

    public List<Entry> getGoals() { return List.copyOf(goals); }
}
