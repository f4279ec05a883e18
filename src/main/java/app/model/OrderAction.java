/*
 * Actions on an order, each with a numeric type code equal to its declaration position, 0 to 13;
 * inserting or reordering constants without updating the codes breaks that match.
 */
package app.model;

public enum OrderAction {
    Copy(0),
    ReceiveOrder(1),
    DispatchOrder(2),
    TransferOrder(3),
    StartOrder(4),
    DoneOrder(5),
    CloseOrder(6),
    UpdateOrderType(7),
    AddFeedback(8),
    AddEvaluation(9),
    AddReply(10),
    CallSponsor(11),
    CallDealer(12),
    ViewTransfer(13);

    private final int type;

    OrderAction(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
