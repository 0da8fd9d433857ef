/*
 * Node whose isEmpty answer is fixed at construction by walking the parent job chain, and which
 * always reports itself terminal.
 */
package unnamed;

public class TerminalChainNode extends ClauseNode {
    public final boolean isLeafChain;

    public TerminalChainNode(TaskJob taskJob) {
        super(true);
        this.initParent(taskJob);
        ChainElement chainElement = this.getParentHandle();
        // A parent handle that is not a JobElement means there is no chain to walk, so the flag is
        // false.
        JobHolder jobHolder = chainElement instanceof JobElement ? (JobElement) chainElement : null;
        boolean z5 = true;
        if (jobHolder != null) {
            ClauseNode job3 = jobHolder.getJob();
            // Walk up the parent chain until a node reports empty or the chain ends.
            while (true) {
                if (job3.isEmpty()) {
                    break;
                }
                ChainElement parentElement = job3.getParentHandle();
                JobHolder jobHolder2 = parentElement instanceof JobElement ? (JobElement) parentElement : null;
                // Reaching a handle that is not a JobElement before any empty job ends the walk
                // with false; an empty job ends it with true.
                if (jobHolder2 == null) {
                    z5 = false;
                    break;
                }
                job3 = jobHolder2.getJob();
            }
        } else {
            z5 = false;
        }
        this.isLeafChain = z5;
    }

    @Override
    public final boolean isEmpty() {
        return this.isLeafChain;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }
}
