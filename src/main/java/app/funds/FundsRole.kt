package app.funds

/** Role that selects the funds card's gradient and trailing content. */
sealed class FundsRole {
    /**
     * Add a branch in gradientFor for every new role; its when has no else.
     */
    object Adult : FundsRole()
    object Minor : FundsRole()
    object HouseAccount : FundsRole()
}
