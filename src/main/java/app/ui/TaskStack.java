/*
 * Holds Runnable tasks that can be popped one at a time or run together in insertion order and
 * then discarded.
 */
package app.ui;

import java.util.Iterator;
import java.util.Stack;

public class TaskStack {
    public Stack tasks = new Stack();

    public void runAll(){
        if(isEmpty()){
            return;
        }
        // A Stack iterator walks from the bottom, so tasks run oldest first, the reverse of pop
        // order.
        Iterator it = tasks.iterator();
        while(it.hasNext()){
            ((Runnable)it.next()).run();
        }
        tasks.clear();
    }

    public void push(Runnable task){
        tasks.push(task);
    }

    public boolean isEmpty(){
        return tasks.isEmpty();
    }

    public Runnable pop(){
        return (Runnable)tasks.pop();
    }
}
