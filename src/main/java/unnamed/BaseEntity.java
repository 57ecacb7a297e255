package unnamed;

/**
 * 实体的基类
 */
public class BaseEntity {
}
