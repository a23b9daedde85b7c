package widget

/**
 * A view that renders one account-strength step.
 */
interface StepRenderer
