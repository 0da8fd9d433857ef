/*
 * Walks the leaves of a binary tree from left to right using an explicit stack of branches whose
 * right subtrees are not yet visited. The constructor descends the root's left spine; each next
 * call returns the prefetched leaf and then prefetches the following one, so hasNext only checks
 * that field.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public final class NonEmptyLeafIterator implements Iterator {
    /**
     * Branches whose left side has been entered but whose right subtree has not.
     */
    public final Stack pending = new Stack();
    public TreeLeaf nextLeaf;

    public NonEmptyLeafIterator(TreeNode treeNode) {
        while (true) {
            boolean isBranch = treeNode instanceof TreeBranch;
            if (!isBranch) {
                break;
            }
            TreeBranch treeBranch = (TreeBranch) treeNode;
            this.pending.push(treeBranch);
            treeNode = treeBranch.left;
        }
        // The leftmost leaf becomes the first element without a check of its data length; a root
        // that is itself a leaf yields only that leaf.
        this.nextLeaf = (TreeLeaf) treeNode;
    }

    @Override
    public final TreeLeaf next() {
        TreeLeaf current = this.nextLeaf;
        // An exhausted iterator reports through IllegalStateUtils.fail.
        if (current == null) {
            IllegalStateUtils.fail();
            return null;
        }
        TreeLeaf following = null;
        while (true) {
            Stack stack = this.pending;
            if (!stack.isEmpty()) {
                // For a root branch B with leaves L1 and L2, the first call pops B and descends
                // into L2; if L2 has no data and the stack is empty, nextLeaf becomes null and
                // iteration ends.
                TreeBranch parent = (TreeBranch) stack.pop();
                TreeNode treeNode = parent.right;
                while (true) {
                    boolean isBranch = treeNode instanceof TreeBranch;
                    if (!isBranch) {
                        break;
                    }
                    TreeBranch child = (TreeBranch) treeNode;
                    stack.push(child);
                    treeNode = child.left;
                }
                TreeLeaf candidate = (TreeLeaf) treeNode;
                // empty leaves are skipped
                if (candidate.data.length != 0) {
                    following = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        this.nextLeaf = following;
        return current;
    }

    @Override
    public final boolean hasNext() {
        return this.nextLeaf != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
