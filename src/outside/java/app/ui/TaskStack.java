package app.ui;

import com.alipay.sdk.m.y.e_2;

import java.util.Iterator;
import java.util.Stack;

public class TaskStack {
    public Stack tasks = new Stack();

    public void runAll(){
        if(isEmpty()){
            return;
        }
        // Iteration runs tasks oldest-first, the reverse of pop order.
        Iterator it = tasks.iterator();
        while(it.hasNext()){
            ((e_2)it.next()).i();
        }
        // This is skipped if a task throws, so every task stays stacked.
        tasks.clear();
    }

    public void push(e_2 task){
        tasks.push(task);
    }

    public boolean isEmpty(){
        return tasks.isEmpty();
    }

    public e_2 pop(){
        return (e_2)tasks.pop();
    }
}
