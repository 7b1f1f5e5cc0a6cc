/*
 * Stand-in for the Compose runtime's composer under its shrunk name, and the one host of the
 * Compose stand-in. Nothing is drawn: a composition records a tree of nodes (text, button, field,
 * checkbox, switch, chip, list, layout) with the callbacks each was given. Remembered values live
 * in groups (U / p(false), nodes Y / p(true)) matched by key and position, so the values of code
 * that left the composition are dropped. Any state change composes the whole content again. The
 * finder at the bottom lets the start and the tests find a node by its text and act on it.
 */
package V;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    /** The composer whose composition is running, read by the widget stand-ins. */
    public static p_2 current;
    private static final List<p_2> live = new ArrayList<>();

    /** Inserting: every pass builds its nodes anew. */
    public boolean O = true;
    /** Composite hash; nodes keep none. */
    public int P;
    public final Context context;
    private final Function0 content;
    private final Group top = new Group(null);
    private Group group;
    private final ArrayDeque<Node> open = new ArrayDeque<>();
    public Node root;
    private boolean dirty;
    private boolean posted;

    public p_2(Context context, Function0 content) {
        this.context = context;
        this.content = content;
        live.add(this);
        compose();
    }

    public void dispose() {
        live.remove(this);
    }

    public void compose() {
        dirty = false;
        p_2 outer = current;
        current = this;
        root = new Node("root", null);
        open.clear();
        open.push(root);
        group = top;
        top.slot = 0;
        top.kid = 0;
        try {
            content.invoke();
        } finally {
            group = top;
            top.trim();
            current = outer;
        }
    }

    /** Marks the content for a new composition on the main thread's next turn. */
    public void invalidate() {
        dirty = true;
        if (!posted) {
            posted = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                posted = false;
                flush();
            });
        }
    }

    public static void invalidateAll() {
        for (p_2 composer : new ArrayList<>(live)) {
            composer.invalidate();
        }
    }

    /** Composes again while a state change is pending. */
    public void flush() {
        for (int i = 0; dirty && current != this && i < 20; i++) {
            compose();
        }
    }

    // Groups and remembered slots

    public void U(int key) {
        start(key);
    }

    public void Y() {
        start("node");
    }

    public void p(boolean node) {
        if (node) {
            close();
        }
        group.trim();
        group = group.parent;
    }

    private void start(Object key) {
        Group g = group;
        int j = g.kid;
        while (j < g.kids.size() && !Objects.equals(g.kids.get(j).key, key)) {
            j++;
        }
        Group child;
        if (j < g.kids.size()) {
            g.kids.subList(g.kid, j).clear();
            child = g.kids.get(g.kid);
        } else {
            child = new Group(key);
            g.kids.add(g.kid, child);
        }
        g.kid++;
        child.parent = g;
        child.slot = 0;
        child.kid = 0;
        group = child;
    }

    /** Opens a group keyed by any value, as a lazy item's key. */
    public void startKeyed(Object key) {
        start(key);
    }

    public Object K() {
        Group g = group;
        if (g.slot == g.slots.size()) {
            g.slots.add(l_2.a);
        }
        return g.slots.get(g.slot++);
    }

    public void e0(Object value) {
        group.slots.set(group.slot - 1, value);
    }

    public boolean f(Object value) {
        Object old = K();
        if (old == l_2.a || !Objects.equals(old, value)) {
            e0(value);
            return true;
        }
        return false;
    }

    public boolean g(boolean value) {
        return f(value);
    }

    public boolean d(int value) {
        return f(value);
    }

    public boolean h(Object value) {
        Object old = K();
        if (old != value) {
            e0(value);
            return true;
        }
        return false;
    }

    /** Skipping is never allowed: every pass composes all of the content. */
    public boolean B() {
        return false;
    }

    public void P() {
    }

    public i0_2 m() {
        return i0_2.a;
    }

    public Object k(Q0_2 local) {
        return local.a;
    }

    // Nodes

    public void l(Object factory) {
        push(new Node("layout", null));
    }

    public void h0() {
        push(new Node("layout", null));
    }

    public Node leaf(String kind, String text) {
        Node node = new Node(kind, text);
        open.peek().kids.add(node);
        return node;
    }

    public Node push(Node node) {
        open.peek().kids.add(node);
        open.push(node);
        return node;
    }

    public void close() {
        open.pop();
    }

    /** Records a node with children and its own group, filling it through body. */
    public Node container(String kind, Object action, Runnable body) {
        Y();
        Node node = push(new Node(kind, null));
        node.action = action;
        body.run();
        p(true);
        return node;
    }

    static final class Group {
        final Object key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> kids = new ArrayList<>();
        Group parent;
        int slot;
        int kid;

        Group(Object key) {
            this.key = key;
        }

        void trim() {
            kids.subList(kid, kids.size()).clear();
            slots.subList(slot, slots.size()).clear();
        }
    }

    /** A recorded node: its kind, the text it shows, its callback and its value. */
    public static final class Node {
        public final String kind;
        public String text;
        public Object action;
        public Object value;
        public boolean enabled = true;
        public final List<Node> kids = new ArrayList<>();

        public Node(String kind, String text) {
            this.kind = kind;
            this.text = text;
        }

        /** The node's own text, or the texts of its children for a button or a card. */
        public String label() {
            if (text != null) {
                return text;
            }
            StringBuilder sb = new StringBuilder();
            for (Node kid : kids) {
                String t = kid.label();
                if (!t.isEmpty()) {
                    sb.append(sb.length() == 0 ? "" : " ").append(t);
                }
            }
            return sb.toString();
        }
    }

    // Finder: used by the start and the tests

    /** The first node with an action whose label is text, or that contains text; null if none. */
    public Node find(String text) {
        Node exact = search(root, text, true);
        return exact != null ? exact : search(root, text, false);
    }

    private Node search(Node node, String text, boolean exact) {
        for (Node kid : node.kids) {
            Node hit = search(kid, text, exact);
            if (hit != null) {
                return hit;
            }
        }
        String label = node.label();
        boolean match = exact ? label.equals(text) : label.contains(text);
        return match && node.action != null ? node : null;
    }

    public List<Node> all(String kind) {
        List<Node> found = new ArrayList<>();
        collect(root, kind, found);
        return found;
    }

    private void collect(Node node, String kind, List<Node> found) {
        if (node.kind.equals(kind)) {
            found.add(node);
        }
        for (Node kid : node.kids) {
            collect(kid, kind, found);
        }
    }

    /** Clicks the node found by text (a checkbox or switch flips its value). */
    public void click(String text) {
        Node node = find(text);
        if (node == null) {
            throw new IllegalStateException("No node \"" + text + "\" in:\n" + dump());
        }
        act(node, node.value instanceof Boolean ? !(Boolean) node.value : null);
    }

    /** Types value into the text field labelled label. */
    public void type(String label, String value) {
        Node node = find(label);
        if (node == null || !node.kind.equals("field")) {
            throw new IllegalStateException("No field \"" + label + "\" in:\n" + dump());
        }
        act(node, value);
    }

    @SuppressWarnings("unchecked")
    public void act(Node node, Object argument) {
        if (!node.enabled) {
            throw new IllegalStateException("Node \"" + node.label() + "\" is disabled");
        }
        Object action = node.action;
        if (action instanceof Function0) {
            ((Function0) action).invoke();
        } else if (action instanceof Function1) {
            ((Function1) action).invoke(argument);
        } else if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<Object>) action).invoke();
        } else {
            ((kotlin.jvm.functions.Function1<Object, Object>) action).invoke(argument);
        }
        dirty = true;
        flush();
    }

    public String texts() {
        StringBuilder sb = new StringBuilder();
        gather(root, sb);
        return sb.toString();
    }

    private void gather(Node node, StringBuilder sb) {
        if (node.text != null) {
            sb.append(node.text).append('\n');
        }
        for (Node kid : node.kids) {
            gather(kid, sb);
        }
    }

    public String dump() {
        StringBuilder sb = new StringBuilder();
        print(root, 0, sb);
        return sb.toString();
    }

    private void print(Node node, int depth, StringBuilder sb) {
        boolean shown = node.text != null || node.action != null;
        if (shown) {
            sb.append("  ".repeat(depth)).append('[').append(node.kind).append("] ").append(node.label());
            if (node.value != null) {
                sb.append(" = ").append(node.value);
            }
            sb.append('\n');
        }
        for (Node kid : node.kids) {
            print(kid, shown ? depth + 1 : depth, sb);
        }
    }
}
