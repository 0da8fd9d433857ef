package unnamed;

/**
 * 可复制的抽象基类
 * <p>
 * 实现了Cloneable接口，支持克隆操作
 *
 */
public abstract class CloneableBase implements Cloneable{
}
