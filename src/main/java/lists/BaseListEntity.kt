package lists

/**
 * One row of the storefront (a list of issues or stories, the banners, the categories), in the
 * order the storefront gives.
 */
abstract class BaseListEntity
