/*
 * Evaluates a fixed, branch-free Boolean circuit over the word fields of a shared BitsliceState.
 * zza reads and rewrites those fields in one straight sequence using only &, |, ^ and ~, so every
 * bit position is computed independently and one call evaluates the circuit once per bit lane. The
 * round holds nothing but a reference to the state, so whoever created the state sees each update.
 * Many words are folded in with XOR rather than overwritten, which makes results depend on what
 * the state held before the call, and the order of statements carries meaning throughout.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcl;

/**
 * Applies a fixed sequence of bitwise operations to the words of a {@link BitsliceState}.
 */
final class BitsliceRound implements zzcl {
    /**
     * Every statement in zza reads and writes words of this object, and the round keeps no copy,
     * so updates land directly in the state shared with whoever passed it in. No locking is done,
     * so two rounds working on one state at the same time would interleave their read-modify-write
     * steps.
     */
    private final BitsliceState state;

    /**
     * Stores the reference as given; a null state is accepted here and fails only later, with a
     * NullPointerException on the first field access in zza.
     */
    private BitsliceRound(BitsliceState state) {
        this.state = state;
    }

    /**
     * Runs the Boolean circuit on the shared state; the byte arrays are not read.
     */
    @Override
    public final void zza(byte[] first, byte[] second) {
        // There are no loops, branches, shifts or arithmetic, so bit k of each result depends only
        // on bit k of the words it reads. This first pair folds wD & ~wT into wBT with XOR instead
        // of assigning it, so wBT's new value also depends on its old one. Example: wD=1100 and
        // wT=1010 give 0100, which flips bit 2 of wBT. Calling zza again runs the circuit on the
        // already updated words.
        this.state.wBo = this.state.wD & ~this.state.wT;
        this.state.wBT = this.state.wBo ^ this.state.wBT;
        // Reusing wBo is only possible because the XOR above has already consumed it; the value
        // built here, wAZ ^ (wAb | wT), is not read again until it is combined with the new wL, so
        // nothing in between may write wBo.
        this.state.wBo = this.state.wAb | this.state.wT;
        this.state.wBo = this.state.wAZ ^ this.state.wBo;
        // wAK holds wT ^ wD; from it come wBL (also xored with wAb) and wAz (the bits of wAK
        // outside wAb). Both keep these values until wL is known further down, where they are
        // combined with it.
        this.state.wAK = this.state.wT ^ this.state.wD;
        this.state.wBL = this.state.wAK ^ this.state.wAb;
        this.state.wAz = this.state.wAK & ~this.state.wAb;
        // wBJ = wT & wD, and the next two steps reduce to wBJ & wAb, because x ^ (x & ~y) equals x
        // & y. Example: wBJ=1100 and wAb=1010 give wBJ & ~wAb = 0100, and 1100 ^ 0100 = 1000,
        // which is 1100 & 1010.
        this.state.wBJ = this.state.wT & this.state.wD;
        this.state.wBK = this.state.wBJ & ~this.state.wAb;
        this.state.wBK = this.state.wBJ ^ this.state.wBK;
        this.state.wCd = this.state.wAb | this.state.wBJ;
        this.state.wCd = this.state.wAZ ^ this.state.wCd;
        this.state.wBi = this.state.wAb | this.state.wBJ;
        // Since wBJ is wT & wD, wD & ~wBJ equals wD & ~wT, the same term folded into wBT at the
        // start. Example: wD=1100 and wT=1010 give wBJ=1000 and wBa=0100.
        this.state.wBa = this.state.wD & ~this.state.wBJ;
        this.state.wAp = this.state.wAb | this.state.wBa;
        this.state.wAp = this.state.wAZ ^ this.state.wAp;
        // wCi and wBz both start from wBJ & ~wAb, which is 0 in every lane where wAb is set, and
        // differ only in whether it is xored into wT or into wD.
        this.state.wCi = this.state.wBJ & ~this.state.wAb;
        this.state.wCi = this.state.wT ^ this.state.wCi;
        this.state.wBz = this.state.wBJ & ~this.state.wAb;
        this.state.wBz = this.state.wD ^ this.state.wBz;
        // wAE and wAu are updated from their own previous values: wAE keeps only its bits outside
        // wI before the XOR with wAV, and wAu is first ORed with wI. The resulting wAE ^ (wY &
        // ~(wAW ^ (wI | wAu))) is folded into wh, after which wAu is free for reuse.
        this.state.wAE &= ~this.state.wI;
        this.state.wAE = this.state.wAV ^ this.state.wAE;
        this.state.wAu = this.state.wI | this.state.wAu;
        this.state.wAu = this.state.wAW ^ this.state.wAu;
        this.state.wAu = this.state.wY & ~this.state.wAu;
        this.state.wAu = this.state.wAE ^ this.state.wAu;
        this.state.wh = this.state.wAu ^ this.state.wh;
        // A cascade of XORs: the new wAu goes into wBD, the new wBD into wAv, that into wAH, and
        // that into wz. All four are state words and keep their updated values, so wz ends up
        // xored with the old wAH, wAv and wBD and the new wAu at once; reordering any step changes
        // which version each XOR sees.
        this.state.wAu = this.state.wA & this.state.wI;
        this.state.wAu = this.state.wc ^ this.state.wAu;
        this.state.wBD = this.state.wAu ^ this.state.wBD;
        this.state.wAv = this.state.wBD ^ this.state.wAv;
        this.state.wAH = this.state.wAv ^ this.state.wAH;
        this.state.wz = this.state.wAH ^ this.state.wz;
        // With wz settled, three masks follow: wAH = wr & ~wz, wAv = wz | wr, and wBD, where (wz |
        // wr) ^ wr reduces to wz & ~wr before being narrowed to wH and cleared where wj is set.
        // Example: wz=1100 and wr=1010 give 1110, then 1110 ^ 1010 = 0100. All three stay
        // untouched until wb is updated much later.
        this.state.wAH = this.state.wr & ~this.state.wz;
        this.state.wAv = this.state.wz | this.state.wr;
        this.state.wBD = this.state.wz | this.state.wr;
        this.state.wBD = this.state.wr ^ this.state.wBD;
        this.state.wBD = this.state.wH & ~this.state.wBD;
        this.state.wBD &= ~this.state.wj;
        this.state.wBc = this.state.wz | this.state.wBc;
        // wBn is refreshed from its old value (bits outside wI, xored with wBZ) and cascaded into
        // wBC and then into wAf, so wAf absorbs all three; wAf and wP then drive the next stretch.
        this.state.wBn &= ~this.state.wI;
        this.state.wBn = this.state.wBZ ^ this.state.wBn;
        this.state.wBC = this.state.wBn ^ this.state.wBC;
        this.state.wAf = this.state.wBC ^ this.state.wAf;
        // From here wBC is wAf & wP, and the following steps build the other two-input
        // combinations of wAf and wP: wBn becomes wP & ~wAf, wBu is wAf & ~wP, wBI is wAf | wP and
        // wAo is wAf ^ wP. Example: wAf=1100 and wP=1010 give and 1000, wP-only 0010, wAf-only
        // 0100, or 1110 and xor 0110. These are then gated by wH, wd, wz or wX.
        this.state.wBC = this.state.wAf & this.state.wP;
        this.state.wBR = this.state.wBC ^ this.state.wBR;
        this.state.wBR |= this.state.wd;
        this.state.wBR = this.state.wAf ^ this.state.wBR;
        // wBC ^ (wH & wBC) leaves wBC & ~wH, the lanes where wAf and wP are set and wH is not; the
        // OR with wz then sets wAY to 1 in every lane where wz is 1.
        this.state.wBn = this.state.wH & this.state.wBC;
        this.state.wBn = this.state.wBC ^ this.state.wBn;
        this.state.wAY = this.state.wBn ^ this.state.wAY;
        this.state.wAY = this.state.wz | this.state.wAY;
        this.state.wBn = this.state.wP & ~this.state.wBC;
        // wBZ and wAu receive the same value, wH & ~wBn; wBZ's copy is kept until wAo is ready,
        // while wAu's copy is immediately turned into wd outside it.
        this.state.wBZ = this.state.wH & ~this.state.wBn;
        this.state.wAu = this.state.wH & ~this.state.wBn;
        this.state.wAu = this.state.wd & ~this.state.wAu;
        this.state.wAE = this.state.wBn ^ this.state.wH;
        // Because wBn already equals wP & ~wAf, wAW here is wH & wBn, the lanes where wH and wP
        // are set and wAf is not; wAV then keeps wd outside those lanes.
        this.state.wAW = this.state.wP & ~this.state.wAf;
        this.state.wAW = this.state.wH & this.state.wAW;
        this.state.wAV = this.state.wd & ~this.state.wAW;
        // wAw is built as wX | (wBp ^ (wz | wBp | wd)), which reduces to wX | ((wz | wd) & ~wBp),
        // so lanes with wX set are 1. wBp is then reused for wH & wAf.
        this.state.wBp = this.state.wAf ^ this.state.wBp;
        this.state.wAw = this.state.wBp | this.state.wd;
        this.state.wAw = this.state.wz | this.state.wAw;
        this.state.wAw = this.state.wBp ^ this.state.wAw;
        this.state.wAw = this.state.wX | this.state.wAw;
        this.state.wBp = this.state.wH & this.state.wAf;
        this.state.wAe = this.state.wBp & ~this.state.wd;
        this.state.wBu = this.state.wAf & ~this.state.wP;
        this.state.wBY = this.state.wBu ^ this.state.wBY;
        this.state.wBu = this.state.wd & this.state.wBY;
        this.state.wBu = this.state.wz | this.state.wBu;
        this.state.wBI = this.state.wAf | this.state.wP;
        this.state.wAo = this.state.wBI ^ this.state.wAo;
        this.state.wAu = this.state.wAo ^ this.state.wAu;
        this.state.wAY = this.state.wAu ^ this.state.wAY;
        this.state.wAV = this.state.wBI ^ this.state.wAV;
        this.state.wAV &= ~this.state.wz;
        this.state.wAu = this.state.wd & ~this.state.wAf;
        this.state.wAo = this.state.wAf ^ this.state.wP;
        // wAD is a chain of gate-then-XOR steps over wH, wBn, wd, wBp, wz, wAe, wX and wAY, whose
        // result is folded into wBb. In a lane where wX is 1, the OR sets wAD to 1 there, so after
        // the final XOR it holds the inverse of wAY's bit.
        this.state.wAD = this.state.wH & this.state.wAo;
        this.state.wAD = this.state.wBn ^ this.state.wAD;
        this.state.wAD = this.state.wd & ~this.state.wAD;
        this.state.wAD = this.state.wBp ^ this.state.wAD;
        this.state.wAD &= ~this.state.wz;
        this.state.wAD = this.state.wAe ^ this.state.wAD;
        this.state.wAD = this.state.wX | this.state.wAD;
        this.state.wAD = this.state.wAY ^ this.state.wAD;
        this.state.wBb = this.state.wAD ^ this.state.wBb;
        // wBN becomes wAo ^ wBN ^ wd from its pre-call value and is held until the wBu chain that
        // leads to wo.
        this.state.wBN = this.state.wAo ^ this.state.wBN;
        this.state.wBN ^= this.state.wd;
        // wBZ picks up wAo, loses its wd lanes and is xored with wAE, then goes into wBc, which
        // had wz ORed in earlier. wBZ is rebuilt twice more, from wd & wAo and from wH & wAo, each
        // time from scratch: the second version goes into wAV and the third into wBu.
        this.state.wBZ = this.state.wAo ^ this.state.wBZ;
        this.state.wBZ &= ~this.state.wd;
        this.state.wBZ = this.state.wAE ^ this.state.wBZ;
        this.state.wBc = this.state.wBZ ^ this.state.wBc;
        this.state.wBZ = this.state.wd & this.state.wAo;
        this.state.wBZ = this.state.wAE ^ this.state.wBZ;
        this.state.wAV = this.state.wBZ ^ this.state.wAV;
        this.state.wBZ = this.state.wH & this.state.wAo;
        this.state.wBZ = this.state.wBC ^ this.state.wBZ;
        this.state.wBZ |= this.state.wd;
        this.state.wBZ = this.state.wBY ^ this.state.wBZ;
        // wBu, which held wz | (wd & wBY), absorbs the latest wBZ, is cleared wherever wX is set
        // and is xored with wBc before being folded into wa; in wX lanes, wa therefore changes
        // only by wBc.
        this.state.wBu = this.state.wBZ ^ this.state.wBu;
        this.state.wBu &= ~this.state.wX;
        this.state.wBu = this.state.wBc ^ this.state.wBu;
        this.state.wa = this.state.wBu ^ this.state.wa;
        // wBu is rebuilt for a second output: wH outside wAo, xored with wBI, forced on by wd,
        // xored with wAW, cleared where wz is set and xored with wBN, then combined with wAw
        // before reaching wo.
        this.state.wBu = this.state.wH & ~this.state.wAo;
        this.state.wBu = this.state.wBI ^ this.state.wBu;
        this.state.wBu |= this.state.wd;
        this.state.wBu = this.state.wAW ^ this.state.wBu;
        this.state.wBu &= ~this.state.wz;
        this.state.wBu = this.state.wBN ^ this.state.wBu;
        this.state.wAw = this.state.wBu ^ this.state.wAw;
        this.state.wo = this.state.wAw ^ this.state.wo;
        // wBO ^= wAo feeds wAu, which after OR with wz, XOR with wBR, OR with wX and XOR with wAV
        // is folded into wK. wK is not written again in this method, and wg | wK is parked in wAu,
        // untouched until the wAh term far below reads it.
        this.state.wBO = this.state.wAo ^ this.state.wBO;
        this.state.wAu = this.state.wBO ^ this.state.wAu;
        this.state.wAu = this.state.wz | this.state.wAu;
        this.state.wAu = this.state.wBR ^ this.state.wAu;
        this.state.wAu |= this.state.wX;
        this.state.wAu = this.state.wAV ^ this.state.wAu;
        this.state.wK = this.state.wAu ^ this.state.wK;
        this.state.wAu = this.state.wg | this.state.wK;
        // wAh is updated from its old value and folded into wW. The new wW then acts as a
        // selector: wAs keeps its old bits only in wW's lanes, while wBU, wBB and wAP become wW &
        // ~old, the inverse of their previous bits inside wW and 0 elsewhere, before their XORs.
        this.state.wAh = this.state.wBA | this.state.wAh;
        this.state.wAh = this.state.ws ^ this.state.wAh;
        this.state.wW = this.state.wAh ^ this.state.wW;
        this.state.wAs &= this.state.wW;
        this.state.wAs = this.state.wBt ^ this.state.wAs;
        this.state.wBU = this.state.wW & ~this.state.wBU;
        this.state.wBU = this.state.wBs ^ this.state.wBU;
        this.state.wBU &= ~this.state.wAI;
        this.state.wBB = this.state.wW & ~this.state.wBB;
        this.state.wBB = this.state.wBX ^ this.state.wBB;
        // wAP combines wBk, wAI and wAs; since wAI is ORed in, a lane with wAI set gives wAP the
        // inverse of wAs's bit there. The sum is folded into wL, which selects most of the terms
        // that follow.
        this.state.wAP = this.state.wW & ~this.state.wAP;
        this.state.wAP = this.state.wBk ^ this.state.wAP;
        this.state.wAP = this.state.wAI | this.state.wAP;
        this.state.wAP = this.state.wAs ^ this.state.wAP;
        this.state.wL = this.state.wAP ^ this.state.wL;
        // With wL updated, the top-level terms from wT, wD and wAb meet it through OR and and-not
        // with wL and are then gated by wh or wAj. wAP, for instance, becomes wh & ~(wCb ^ (wL |
        // wAZ)).
        this.state.wAP = this.state.wL | this.state.wAZ;
        this.state.wAP = this.state.wCb ^ this.state.wAP;
        this.state.wAP = this.state.wh & ~this.state.wAP;
        this.state.wBL ^= this.state.wL;
        this.state.wCb = this.state.wL & ~this.state.wBQ;
        this.state.wCb = this.state.wBK ^ this.state.wCb;
        // wCb ^ (wCb & wh) equals wCb & ~wh, so wAs ends as wAj & ~(wCb & ~wh). Example: wCb=1100,
        // wh=1010 and wAj=1111 give 0100 and wAs=1011.
        this.state.wAs = this.state.wCb & this.state.wh;
        this.state.wAs = this.state.wCb ^ this.state.wAs;
        this.state.wAs = this.state.wAj & ~this.state.wAs;
        this.state.wBi = this.state.wL | this.state.wBi;
        this.state.wBi = this.state.wAz ^ this.state.wBi;
        this.state.wBi = this.state.wh & this.state.wBi;
        // wCd and wBo, both prepared at the top, now meet wL: wCd drops wL's lanes, is xored with
        // wAL and gated by wh, and wBo becomes wL & ~wBo xored with wBQ; the two are then added.
        this.state.wCd &= ~this.state.wL;
        this.state.wCd = this.state.wAL ^ this.state.wCd;
        this.state.wCd = this.state.wh & ~this.state.wCd;
        this.state.wBo = this.state.wL & ~this.state.wBo;
        this.state.wBo = this.state.wBQ ^ this.state.wBo;
        this.state.wCd = this.state.wBo ^ this.state.wCd;
        // wCc and wBK are updated outside wL's lanes; wBK's chain joins wAP, which wAj has gated,
        // and the sum is folded into wc. wc is not written again in this method.
        this.state.wCc &= ~this.state.wL;
        this.state.wCc = this.state.wAb ^ this.state.wCc;
        this.state.wAP = this.state.wCc ^ this.state.wAP;
        this.state.wAP = this.state.wAj & this.state.wAP;
        this.state.wBK &= ~this.state.wL;
        this.state.wBK = this.state.wBJ ^ this.state.wBK;
        this.state.wBK = this.state.wh & ~this.state.wBK;
        this.state.wBK = this.state.wBL ^ this.state.wBK;
        this.state.wAP = this.state.wBK ^ this.state.wAP;
        this.state.wc = this.state.wAP ^ this.state.wc;
        // Five terms come from wBF and wc at once: wAP, wBK and wCc all start as wBF | wc, wBL is
        // wBF & ~wc, and wBo reduces to wc & ~wBF because (wc | wBF) ^ wBF clears wBF's lanes.
        // Example: wc=1100 and wBF=1010 give 1110, 0010 and 0100. The three equal copies are
        // consumed at different points below, so each must stay its own word.
        this.state.wAP = this.state.wBF | this.state.wc;
        this.state.wBK = this.state.wBF | this.state.wc;
        this.state.wBL = this.state.wBF & ~this.state.wc;
        this.state.wCc = this.state.wBF | this.state.wc;
        this.state.wBo = this.state.wc | this.state.wBF;
        this.state.wBo = this.state.wBF ^ this.state.wBo;
        // wAZ and wAp are each ORed with wL and xored with an earlier word, wBT and wBQ; wAp's
        // result goes into wBi, which already holds wh & (wAz ^ (wL | wAb | wBJ)).
        this.state.wAZ = this.state.wL | this.state.wAZ;
        this.state.wAZ = this.state.wBT ^ this.state.wAZ;
        this.state.wAp = this.state.wL | this.state.wAp;
        this.state.wAp = this.state.wBQ ^ this.state.wAp;
        this.state.wBi = this.state.wAp ^ this.state.wBi;
        // Terms of wv, wL and wf begin. wCi = wL | wf is taken through wv into wBT and wAL and
        // then reduced to wL & ~wf, since OR followed by and-not with wf clears wf's lanes.
        // Example: wL=1100 and wf=1010 give 1110, then 0100.
        this.state.wAp = this.state.wv & ~this.state.wL;
        this.state.wBQ &= ~this.state.wL;
        this.state.wBQ = this.state.wCi ^ this.state.wBQ;
        this.state.wCi = this.state.wL | this.state.wf;
        this.state.wBT = this.state.wv & this.state.wCi;
        this.state.wAL = this.state.wv & this.state.wCi;
        this.state.wCi &= ~this.state.wf;
        this.state.wBT = this.state.wCi ^ this.state.wBT;
        this.state.wBT = this.state.wD & ~this.state.wBT;
        // wCi and wCb now hold wv & ~wL and wv & wL, and wBk becomes wf ^ (wv & wf & ~wL); these
        // are gated by wD and wAG below.
        this.state.wCi = this.state.wv & ~this.state.wL;
        this.state.wCb = this.state.wv & this.state.wL;
        this.state.wBk = this.state.wf & ~this.state.wL;
        this.state.wAL = this.state.wBk ^ this.state.wAL;
        this.state.wAX = this.state.wAL ^ this.state.wAX;
        this.state.wAX = this.state.wAG & this.state.wAX;
        this.state.wBk = this.state.wv & this.state.wBk;
        this.state.wBk = this.state.wf ^ this.state.wBk;
        this.state.wAL = this.state.wL & this.state.wf;
        this.state.wCb = this.state.wAL ^ this.state.wCb;
        this.state.wCb = this.state.wD & ~this.state.wCb;
        this.state.wCb = this.state.wBk ^ this.state.wCb;
        // wAL is wL & wf here, so wBX = wBq ^ (wD & ~(wv & wL & wf)). The two uses of wAX that
        // follow must stay in this order: wBX reads wAX | wBr before wAX is narrowed to wBr & wAX.
        this.state.wBX = this.state.wv & this.state.wAL;
        this.state.wBX = this.state.wD & ~this.state.wBX;
        this.state.wBX = this.state.wBq ^ this.state.wBX;
        this.state.wAX = this.state.wBX ^ this.state.wAX;
        this.state.wBX = this.state.wAX | this.state.wBr;
        this.state.wAX = this.state.wBr & this.state.wAX;
        this.state.wBq = this.state.wv & ~this.state.wAL;
        this.state.wBq = this.state.wD & ~this.state.wBq;
        this.state.wBs = this.state.wv & ~this.state.wAL;
        this.state.wBs = this.state.wL ^ this.state.wBs;
        this.state.wAS = this.state.wBs ^ this.state.wAS;
        this.state.wAS = this.state.wAG & ~this.state.wAS;
        this.state.wCi = this.state.wAL ^ this.state.wCi;
        this.state.wBs = this.state.wD & this.state.wCi;
        this.state.wBs = this.state.wBk ^ this.state.wBs;
        this.state.wBs = this.state.wAG & ~this.state.wBs;
        this.state.wCi = this.state.wD & this.state.wCi;
        this.state.wAL = this.state.wf & ~this.state.wAL;
        this.state.wAp = this.state.wAL ^ this.state.wAp;
        this.state.wCi = this.state.wAp ^ this.state.wCi;
        this.state.wCi = this.state.wAG & ~this.state.wCi;
        this.state.wCi = this.state.wCb ^ this.state.wCi;
        this.state.wAL = this.state.wv & ~this.state.wAL;
        this.state.wAL = this.state.wL ^ this.state.wAL;
        this.state.wBT = this.state.wAL ^ this.state.wBT;
        // wBT = (wAS | wBr) ^ wCi ^ wW reads wAS before wAS is replaced by wCi ^ (wBr & wAS). In
        // lanes with wBr set, wBT gets the inverse of wCi ^ wW; elsewhere it uses wAS. The second
        // form is folded into wI.
        this.state.wAS = this.state.wBT ^ this.state.wAS;
        this.state.wBT = this.state.wAS | this.state.wBr;
        this.state.wBT = this.state.wCi ^ this.state.wBT;
        this.state.wBT ^= this.state.wW;
        // wCc still holds wBF | wc, so it becomes wBT outside the lanes of wBF | wc.
        this.state.wCc = this.state.wBT & ~this.state.wCc;
        this.state.wAS = this.state.wBr & this.state.wAS;
        this.state.wAS = this.state.wCi ^ this.state.wAS;
        this.state.wI = this.state.wAS ^ this.state.wI;
        // wBo, which is wc & ~wBF, is masked with the freshly updated wI, so this must follow the
        // wI step.
        this.state.wAS = this.state.wBo & ~this.state.wI;
        this.state.wBq = this.state.wAL ^ this.state.wBq;
        this.state.wBs = this.state.wBq ^ this.state.wBs;
        this.state.wAX = this.state.wBs ^ this.state.wAX;
        this.state.wAa = this.state.wAX ^ this.state.wAa;
        this.state.wBX = this.state.wBs ^ this.state.wBX;
        this.state.wAk = this.state.wBX ^ this.state.wAk;
        // wa ^ (wAk & ~wa) equals wa | wAk. Example: wa=1100 and wAk=1010 give 0010 and 1110; wBs
        // then takes wAk & wa, which is 1000.
        this.state.wBX = this.state.wAk & ~this.state.wa;
        this.state.wBX = this.state.wa ^ this.state.wBX;
        this.state.wBs = this.state.wAk & this.state.wa;
        // wAK (wT ^ wD from the top) and wAU are each ORed with wL, xored with a top-level term
        // and gated by wh; wAK's chain ends in ww, and wAU's, after gating by wAj and XOR with
        // wBi, in we.
        this.state.wAK = this.state.wL | this.state.wAK;
        this.state.wAK = this.state.wBz ^ this.state.wAK;
        this.state.wAK = this.state.wh & ~this.state.wAK;
        this.state.wAK = this.state.wBQ ^ this.state.wAK;
        this.state.wAs = this.state.wAK ^ this.state.wAs;
        this.state.ww = this.state.wAs ^ this.state.ww;
        this.state.wAU = this.state.wL | this.state.wAU;
        this.state.wAU = this.state.wAz ^ this.state.wAU;
        this.state.wAU = this.state.wh & ~this.state.wAU;
        this.state.wAU = this.state.wBa ^ this.state.wAU;
        this.state.wAU = this.state.wAj & ~this.state.wAU;
        this.state.wAU = this.state.wBi ^ this.state.wAU;
        this.state.we = this.state.wAU ^ this.state.we;
        // The usual two-input combinations of we and wu follow: wAU = we & wu; wBi and wAs both
        // reduce to wu & ~we; wBa and wAX are we & ~wu; wBQ is the XOR and wBz the OR. Example:
        // we=1100 and wu=1010 give 1000, 0010, 0100, 0110 and 1110. wAz and wAK combine the
        // one-sided terms with wK.
        this.state.wAU = this.state.we & this.state.wu;
        this.state.wBi = this.state.wu & ~this.state.wAU;
        this.state.wBa = this.state.we & ~this.state.wu;
        this.state.wAz = this.state.wBa & ~this.state.wK;
        this.state.wAs = this.state.wu & ~this.state.we;
        this.state.wAK = this.state.wK & this.state.wAs;
        this.state.wBQ = this.state.we ^ this.state.wu;
        this.state.wBz = this.state.wu | this.state.we;
        this.state.wAX = this.state.wBz & ~this.state.wu;
        // In lanes where wh is 0 the AND zeroes the wL/wBj part, so wq there changes only by (wAZ
        // & wAj) ^ wCd.
        this.state.wBJ = this.state.wL | this.state.wBJ;
        this.state.wBJ = this.state.wBj ^ this.state.wBJ;
        this.state.wBJ &= this.state.wh;
        this.state.wBJ = this.state.wAZ ^ this.state.wBJ;
        this.state.wBJ &= this.state.wAj;
        this.state.wBJ = this.state.wCd ^ this.state.wBJ;
        this.state.wq = this.state.wBJ ^ this.state.wq;
        // wBd and wBh are formed as wW & ~old and wW & old and xored with wn and wBg; wBh with wBU
        // updates wp, while wBd, ORed with wAI, waits for the wBl term before reaching wt.
        this.state.wBd = this.state.wW & ~this.state.wBd;
        this.state.wBd = this.state.wn ^ this.state.wBd;
        this.state.wBd = this.state.wAI | this.state.wBd;
        this.state.wBh = this.state.wW & this.state.wBh;
        this.state.wBh = this.state.wBg ^ this.state.wBh;
        this.state.wBU = this.state.wBh ^ this.state.wBU;
        this.state.wp = this.state.wBU ^ this.state.wp;
        // From the new wp, terms in wp, wN, wAj, wF and wx are built. wBU = wp ^ wN, gated by wF,
        // goes with wBV into wAt; wBh = wp & ~wAj spawns wBV, wBg and wn before being ORed with
        // wN. These feed wAB, wCe, wAy and finally wG.
        this.state.wBU = this.state.wp ^ this.state.wN;
        this.state.wBh = this.state.wBU & this.state.wF;
        this.state.wBh = this.state.wBV ^ this.state.wBh;
        this.state.wAt = this.state.wBh ^ this.state.wAt;
        this.state.wBh = this.state.wp & ~this.state.wAj;
        this.state.wBV = this.state.wAj | this.state.wBh;
        this.state.wBV &= ~this.state.wN;
        this.state.wBg = this.state.wBh & ~this.state.wN;
        this.state.wBg = this.state.wBh ^ this.state.wBg;
        this.state.wBg &= this.state.wF;
        this.state.wn = this.state.wBh ^ this.state.wN;
        this.state.wn = this.state.wF & this.state.wn;
        this.state.wBh = this.state.wN | this.state.wBh;
        this.state.wBJ = this.state.wp ^ this.state.wAj;
        this.state.wBG = this.state.wBJ ^ this.state.wBG;
        // wp & ~wN is formed twice: the first copy is xored into wAq's old value and cleared where
        // wx is set, the second is rebuilt into wCd, which ends as wx | (...), so lanes with wx
        // set are 1 there.
        this.state.wCd = this.state.wp & ~this.state.wN;
        this.state.wAq = this.state.wCd ^ this.state.wAq;
        this.state.wAq &= ~this.state.wx;
        this.state.wCd = this.state.wp & ~this.state.wN;
        this.state.wCd = this.state.wBJ ^ this.state.wCd;
        this.state.wCd &= this.state.wF;
        this.state.wCd = this.state.wBV ^ this.state.wCd;
        this.state.wCd = this.state.wx | this.state.wCd;
        this.state.wBV = this.state.wp | this.state.wAj;
        this.state.wAZ = this.state.wF & ~this.state.wBV;
        this.state.wAZ = this.state.wBU ^ this.state.wAZ;
        this.state.wAB = this.state.wAZ ^ this.state.wAB;
        this.state.wBV = this.state.wN | this.state.wBV;
        this.state.wBV = this.state.wp ^ this.state.wBV;
        // wAZ = wAj & ~wp, and then wBU = wAj & ~wAZ, which equals wAj & wp. Example: wAj=1100 and
        // wp=1010 give wAZ=0100 and wBU=1000.
        this.state.wAZ = this.state.wAj & ~this.state.wp;
        this.state.wBU = this.state.wAj & ~this.state.wAZ;
        this.state.wBU = this.state.wN | this.state.wBU;
        this.state.wBU = this.state.wAZ ^ this.state.wBU;
        this.state.wBU = this.state.wF & this.state.wBU;
        this.state.wBU = this.state.wBJ ^ this.state.wBU;
        this.state.wCe = this.state.wBU ^ this.state.wCe;
        this.state.wAy = this.state.wAZ ^ this.state.wAy;
        this.state.wAy &= ~this.state.wx;
        this.state.wAy = this.state.wBg ^ this.state.wAy;
        this.state.wAy = this.state.wh & ~this.state.wAy;
        this.state.wAy = this.state.wAB ^ this.state.wAy;
        this.state.wG = this.state.wAy ^ this.state.wG;
        // From the new wG come its combinations with wq and wa: wAy = wG & ~wq, wAB and wBU both
        // wG & wq, wBj and wAL both wq | wG, wBq = wq & ~wG, wCi = wq ^ wG, plus ORs with wa. With
        // wG=1100 and wq=1010, wAy=0100 and wAB=1000. These stay unchanged until wy is ready.
        this.state.wAy = this.state.wG & ~this.state.wq;
        this.state.wAB = this.state.wG & ~this.state.wAy;
        this.state.wBg = this.state.wa | this.state.wG;
        this.state.wBU = this.state.wG & this.state.wq;
        this.state.wBJ = this.state.wBU & this.state.wa;
        this.state.wBj = this.state.wq | this.state.wG;
        this.state.wBq = this.state.wq & ~this.state.wG;
        this.state.wAL = this.state.wBq | this.state.wG;
        this.state.wCi = this.state.wq ^ this.state.wG;
        this.state.wCb = this.state.wa | this.state.wCi;
        this.state.wAZ = this.state.wN | this.state.wAZ;
        this.state.wn = this.state.wAZ ^ this.state.wn;
        this.state.wBM = this.state.wn ^ this.state.wBM;
        this.state.wBM = this.state.wh & this.state.wBM;
        this.state.wBM = this.state.wCe ^ this.state.wBM;
        this.state.wY = this.state.wBM ^ this.state.wY;
        // wBM = wp & wAj feeds wBh and then wAQ, which is gated by wh and xored with wAt; that
        // wAt, set from wBh above, must be read here before wAt is overwritten with wC | wK.
        this.state.wBM = this.state.wp & this.state.wAj;
        this.state.wBh = this.state.wBM ^ this.state.wBh;
        this.state.wBh = this.state.wF | this.state.wBh;
        this.state.wBh = this.state.wBy ^ this.state.wBh;
        this.state.wAQ = this.state.wBh ^ this.state.wAQ;
        this.state.wAQ &= this.state.wh;
        this.state.wAQ = this.state.wAt ^ this.state.wAQ;
        this.state.wC = this.state.wAQ ^ this.state.wC;
        // Terms of the new wC with wg and wK: wAQ = wK & ~(wC | wg), wAt = wC | wK, wBh = wC | wg,
        // and wBy, wCe and wn from wg & ~wC. wCe and wBy end equal, at wg & ~wC & ~wK. These meet
        // wS and wAi further down.
        this.state.wAQ = this.state.wC | this.state.wg;
        this.state.wAQ = this.state.wK & ~this.state.wAQ;
        this.state.wAt = this.state.wC | this.state.wK;
        this.state.wBh = this.state.wC | this.state.wg;
        this.state.wBy = this.state.wg & ~this.state.wC;
        this.state.wCe = this.state.wBy & ~this.state.wK;
        this.state.wBy &= ~this.state.wK;
        this.state.wn = this.state.wg & ~this.state.wC;
        // wBM drops wN's lanes; its wF-gated copy goes through wBG into wAq, which becomes wh &
        // ~wAq, while wF & ~wBM xored with wBV joins wCd. wAq and wCd together update wAc.
        this.state.wBM &= ~this.state.wN;
        this.state.wAZ = this.state.wBM & this.state.wF;
        this.state.wAZ = this.state.wBG ^ this.state.wAZ;
        this.state.wAq = this.state.wAZ ^ this.state.wAq;
        this.state.wAq = this.state.wh & ~this.state.wAq;
        this.state.wBM = this.state.wF & ~this.state.wBM;
        this.state.wBM = this.state.wBV ^ this.state.wBM;
        this.state.wCd = this.state.wBM ^ this.state.wCd;
        this.state.wAq = this.state.wCd ^ this.state.wAq;
        this.state.wAc = this.state.wAq ^ this.state.wAc;
        this.state.wAq = this.state.wAc & ~this.state.wa;
        this.state.wBl = this.state.wW & ~this.state.wBl;
        this.state.wBl = this.state.wAR ^ this.state.wBl;
        this.state.wBd = this.state.wBl ^ this.state.wBd;
        // With wt updated, the next stretch mostly uses word & ~wt, which keeps a word only where
        // wt is 0, and wt | word, which sets every wt lane. Example: wd=1100 and wt=1010 give 0100
        // and 1110.
        this.state.wt = this.state.wBd ^ this.state.wt;
        this.state.wBd = this.state.wd & ~this.state.wt;
        this.state.wBd = this.state.wBE ^ this.state.wBd;
        this.state.wBd &= ~this.state.wl;
        this.state.wCg = this.state.wt | this.state.wCg;
        this.state.wCg = this.state.wAN ^ this.state.wCg;
        this.state.wCg ^= this.state.wl;
        this.state.wBl = this.state.wAO & ~this.state.wt;
        this.state.wBl = this.state.wBm ^ this.state.wBl;
        this.state.wAR = this.state.wt | this.state.wAN;
        this.state.wAR = this.state.wd ^ this.state.wAR;
        this.state.wBe = this.state.wAR ^ this.state.wBe;
        this.state.wAR = this.state.wJ & ~this.state.wt;
        this.state.wAR = this.state.wAO ^ this.state.wAR;
        this.state.wAR &= this.state.wl;
        this.state.wCd = this.state.wt | this.state.wJ;
        this.state.wCd = this.state.wAN ^ this.state.wCd;
        this.state.wCd = this.state.wl | this.state.wCd;
        this.state.wBM = this.state.wt | this.state.wJ;
        // wBV = wAf | (wBM ^ (wl & ~(wBm ^ wt))), with wBM = wt | wJ, so it is 1 wherever wAf is
        // set; it is then xored with wl | wt and taken as wB & ~wBV before reaching wQ.
        this.state.wBV = this.state.wBm ^ this.state.wt;
        this.state.wBV = this.state.wl & ~this.state.wBV;
        this.state.wBV = this.state.wBM ^ this.state.wBV;
        this.state.wBV = this.state.wAf | this.state.wBV;
        this.state.wBM = this.state.wd & ~this.state.wt;
        this.state.wBM = this.state.wl | this.state.wBM;
        // wBE ^ (wBE & ~wt) equals wBE & wt. Example: wBE=1100 and wt=1010 give 1000. This one
        // value is xored into wBw, wBd, wAR and wCf before wAZ is reused for wl | wt.
        this.state.wAZ = this.state.wBE & ~this.state.wt;
        this.state.wAZ = this.state.wBE ^ this.state.wAZ;
        this.state.wBw = this.state.wAZ ^ this.state.wBw;
        this.state.wBw = this.state.wAf | this.state.wBw;
        this.state.wBd = this.state.wAZ ^ this.state.wBd;
        this.state.wBd = this.state.wAf | this.state.wBd;
        this.state.wAR = this.state.wAZ ^ this.state.wAR;
        this.state.wAR &= ~this.state.wAf;
        this.state.wAR = this.state.wt ^ this.state.wAR;
        this.state.wAR = this.state.wB & ~this.state.wAR;
        this.state.wCf = this.state.wAZ ^ this.state.wCf;
        this.state.wAZ = this.state.wl | this.state.wt;
        this.state.wBV = this.state.wAZ ^ this.state.wBV;
        this.state.wBV = this.state.wB & ~this.state.wBV;
        this.state.wAZ = this.state.wBm & ~this.state.wt;
        this.state.wAZ = this.state.wJ ^ this.state.wAZ;
        this.state.wAZ &= this.state.wl;
        this.state.wAZ = this.state.wJ ^ this.state.wAZ;
        this.state.wAZ = this.state.wAf | this.state.wAZ;
        this.state.wBG = this.state.wt | this.state.wAN;
        this.state.wBE &= ~this.state.wt;
        this.state.wBE = this.state.wAO ^ this.state.wBE;
        this.state.wAx = this.state.wBE ^ this.state.wAx;
        this.state.wAx &= ~this.state.wAf;
        this.state.wAx = this.state.wCg ^ this.state.wAx;
        this.state.wCg = this.state.wBv & ~this.state.wt;
        this.state.wCg = this.state.wd ^ this.state.wCg;
        this.state.wCg &= this.state.wl;
        this.state.wCg = this.state.wBG ^ this.state.wCg;
        this.state.wBw = this.state.wCg ^ this.state.wBw;
        this.state.wBm &= ~this.state.wt;
        this.state.wBm = this.state.wAN ^ this.state.wBm;
        this.state.wAN = this.state.wl & ~this.state.wBm;
        this.state.wAN = this.state.wBl ^ this.state.wAN;
        this.state.wAZ = this.state.wAN ^ this.state.wAZ;
        this.state.wBV = this.state.wAZ ^ this.state.wBV;
        // wQ, wM and wy are each updated by XOR: wQ with the wBV sum, wM with wAR (which gathered
        // wBd and wBM), and wy with wCd, built from wCh, wCf, wAf, wB and wBw.
        this.state.wQ = this.state.wBV ^ this.state.wQ;
        this.state.wBM = this.state.wBm ^ this.state.wBM;
        this.state.wBd = this.state.wBM ^ this.state.wBd;
        this.state.wAR = this.state.wBd ^ this.state.wAR;
        this.state.wM = this.state.wAR ^ this.state.wM;
        this.state.wCh = this.state.wt | this.state.wCh;
        this.state.wCh = this.state.wBv ^ this.state.wCh;
        this.state.wCd = this.state.wCh ^ this.state.wCd;
        this.state.wCd &= ~this.state.wAf;
        this.state.wCd = this.state.wCf ^ this.state.wCd;
        this.state.wCd = this.state.wB & ~this.state.wCd;
        this.state.wCd = this.state.wBw ^ this.state.wCd;
        this.state.wy = this.state.wCd ^ this.state.wy;
        // With wy, wc, wBF, wBT and wG known, two groups are prepared. The words wBK, wAL, wAR,
        // wAP, wCc, wCd, wBG and wBd are finished here and left unchanged until wO is updated;
        // wBV, wCb, wAy, wBq, wCf and wCi are built for the later selection by wi.
        this.state.wCd = this.state.wc | this.state.wy;
        this.state.wAP = this.state.wCd ^ this.state.wAP;
        this.state.wCc = this.state.wAP ^ this.state.wCc;
        this.state.wCc = this.state.wG & ~this.state.wCc;
        this.state.wCd = this.state.wBF | this.state.wCd;
        this.state.wCd = this.state.wBT | this.state.wCd;
        // wAL held wq | wG, so wy & wAL is xored with wG; after adding wa | (wy & wG) it becomes
        // wBV.
        this.state.wAL = this.state.wy & this.state.wAL;
        this.state.wAL = this.state.wG ^ this.state.wAL;
        this.state.wBw = this.state.wBF | this.state.wy;
        this.state.wCf = this.state.wy & this.state.wBq;
        // wBv = wc ^ wy underlies several terms; wBd = wc ^ (wBv & ~wBF) equals wc where wBF is 1
        // and wy where it is 0.
        this.state.wBv = this.state.wc ^ this.state.wy;
        this.state.wAR = this.state.wBT | this.state.wBv;
        this.state.wBd = this.state.wBv & ~this.state.wBF;
        this.state.wBd = this.state.wc ^ this.state.wBd;
        this.state.wBM = this.state.wBv ^ this.state.wBF;
        this.state.wBm = this.state.wBv & ~this.state.wBF;
        this.state.wBV = this.state.wy & this.state.wG;
        this.state.wBV = this.state.wa | this.state.wBV;
        this.state.wBV = this.state.wAL ^ this.state.wBV;
        // wAL = wc & ~wy is narrowed by wBF and wBT into wAZ and xored into wCd; wAL is then
        // cleared in wBT's lanes and rebuilt with wAP and wG, so both of those reads must come
        // first.
        this.state.wAL = this.state.wc & ~this.state.wy;
        this.state.wAZ = this.state.wAL & ~this.state.wBF;
        this.state.wAZ &= ~this.state.wBT;
        this.state.wCd = this.state.wAL ^ this.state.wCd;
        this.state.wCd = this.state.wG & ~this.state.wCd;
        this.state.wAN = this.state.wAL | this.state.wy;
        this.state.wBl = this.state.wAN ^ this.state.wBF;
        this.state.wAZ = this.state.wBl ^ this.state.wAZ;
        this.state.wAL &= ~this.state.wBT;
        this.state.wAL = this.state.wAP ^ this.state.wAL;
        this.state.wAL = this.state.wG & this.state.wAL;
        this.state.wAL = this.state.wAZ ^ this.state.wAL;
        // wAZ = wy & wc seeds wAP and wBl; wAZ ^ (wAZ & ~wBF) leaves wBl as wy & wc & wBF.
        this.state.wAZ = this.state.wy & this.state.wc;
        this.state.wAP = this.state.wAZ & ~this.state.wBT;
        this.state.wAP = this.state.wBd ^ this.state.wAP;
        this.state.wAP = this.state.wG & ~this.state.wAP;
        this.state.wBl = this.state.wAZ & ~this.state.wBF;
        this.state.wBl = this.state.wAZ ^ this.state.wBl;
        this.state.wAR = this.state.wBl ^ this.state.wAR;
        this.state.wAR = this.state.wG & ~this.state.wAR;
        this.state.wBl &= ~this.state.wBT;
        this.state.wBl = this.state.wBw ^ this.state.wBl;
        this.state.wAP = this.state.wBl ^ this.state.wAP;
        this.state.wAZ = this.state.wBT | this.state.wAZ;
        this.state.wAZ = this.state.wBM ^ this.state.wAZ;
        this.state.wCd = this.state.wAZ ^ this.state.wCd;
        this.state.wAZ = this.state.wCi ^ this.state.wy;
        this.state.wBM = this.state.wy & ~this.state.wBq;
        this.state.wBM = this.state.wBU ^ this.state.wBM;
        this.state.wBl = this.state.wy & this.state.wBU;
        this.state.wCb = this.state.wBl ^ this.state.wCb;
        this.state.wBl = this.state.wy & ~this.state.wBF;
        // wBK still held wBF | wc; wy ^ wBK, taken as wBT & ~(...) and xored with wBd, completes
        // wAR.
        this.state.wBK = this.state.wy ^ this.state.wBK;
        this.state.wBw = this.state.wBT & ~this.state.wBK;
        this.state.wBw = this.state.wBd ^ this.state.wBw;
        this.state.wAR = this.state.wBw ^ this.state.wAR;
        this.state.wBw = this.state.wy & ~this.state.wCi;
        this.state.wBw = this.state.wCi ^ this.state.wBw;
        this.state.wBj = this.state.wy & ~this.state.wBj;
        this.state.wBj = this.state.wBq ^ this.state.wBj;
        // wBd is now wy & ~wc, so wCg = wy & ~wBd reduces to wy & wc. Example: wy=1100 and wc=1010
        // give wBd=0100 and wCg=1000.
        this.state.wBd = this.state.wy & ~this.state.wc;
        this.state.wCg = this.state.wy & ~this.state.wBd;
        this.state.wBG = this.state.wBF | this.state.wCg;
        this.state.wBG = this.state.wBv ^ this.state.wBG;
        this.state.wBG &= ~this.state.wBT;
        this.state.wBG = this.state.wBK ^ this.state.wBG;
        this.state.wCc = this.state.wBG ^ this.state.wCc;
        this.state.wBm = this.state.wCg ^ this.state.wBm;
        this.state.wBl = this.state.wCg ^ this.state.wBl;
        this.state.wCg = this.state.wBd & ~this.state.wBF;
        this.state.wCg = this.state.wBd ^ this.state.wCg;
        this.state.wBG = this.state.wG & ~this.state.wCg;
        this.state.wBK = this.state.wBF | this.state.wBd;
        this.state.wBK = this.state.wBd ^ this.state.wBK;
        this.state.wBK = this.state.wBT & ~this.state.wBK;
        this.state.wBK = this.state.wBv ^ this.state.wBK;
        this.state.wBG = this.state.wBK ^ this.state.wBG;
        this.state.wBK = this.state.wBT | this.state.wBd;
        this.state.wBK = this.state.wBl ^ this.state.wBK;
        this.state.wBK = this.state.wG & this.state.wBK;
        this.state.wBK = this.state.wCg ^ this.state.wBK;
        this.state.wBd = this.state.wBF | this.state.wBd;
        this.state.wBd = this.state.wAN ^ this.state.wBd;
        this.state.wBd = this.state.wBT | this.state.wBd;
        this.state.wBd = this.state.wBm ^ this.state.wBd;
        this.state.wBd ^= this.state.wG;
        // wBm is derived twice from the same value: wAN must read wa | wBm before wBm is replaced
        // by wa | wBm xored with wAy.
        this.state.wBm = this.state.wy & ~this.state.wAy;
        this.state.wBm = this.state.wAB ^ this.state.wBm;
        this.state.wAN = this.state.wa | this.state.wBm;
        this.state.wAN = this.state.wBj ^ this.state.wAN;
        this.state.wBm = this.state.wa | this.state.wBm;
        this.state.wBm = this.state.wAy ^ this.state.wBm;
        this.state.wBj = this.state.wy & ~this.state.wG;
        this.state.wBj = this.state.wBq ^ this.state.wBj;
        this.state.wBj = this.state.wa | this.state.wBj;
        this.state.wBj = this.state.wBM ^ this.state.wBj;
        this.state.wAB = this.state.wy & ~this.state.wAB;
        this.state.wAB = this.state.wCi ^ this.state.wAB;
        this.state.wAB = this.state.wa | this.state.wAB;
        this.state.wAB = this.state.wCf ^ this.state.wAB;
        // wCf = wG ^ (wy & ~wG) equals wG | wy; with wy=1100 and wG=1010 it gives 0100 ^ 1010 =
        // 1110. wCi takes it outside wa and xors with wy.
        this.state.wCf = this.state.wy & ~this.state.wG;
        this.state.wCf = this.state.wG ^ this.state.wCf;
        this.state.wCi = this.state.wCf & ~this.state.wa;
        this.state.wCi = this.state.wy ^ this.state.wCi;
        this.state.wCf = this.state.wa | this.state.wCf;
        this.state.wAy = this.state.wy & this.state.wAy;
        this.state.wAy = this.state.wG ^ this.state.wAy;
        this.state.wCf = this.state.wAy ^ this.state.wCf;
        this.state.wBM = this.state.wa | this.state.wAy;
        this.state.wBM = this.state.wAZ ^ this.state.wBM;
        this.state.wBq = this.state.wy & ~this.state.wG;
        this.state.wBq = this.state.wa | this.state.wBq;
        this.state.wBq = this.state.wBw ^ this.state.wBq;
        // wBU, still wG & wq, is narrowed by wy, xored with wq, gated by wa and xored with wAZ (wq
        // ^ wG ^ wy), so in lanes with wa at 0 it equals wAZ.
        this.state.wBU = this.state.wy & this.state.wBU;
        this.state.wBU = this.state.wq ^ this.state.wBU;
        this.state.wBU = this.state.wa & this.state.wBU;
        this.state.wBU = this.state.wAZ ^ this.state.wBU;
        // In lanes where wB is 0, the AND zeroes the middle of the wAJ chain, so wS there changes
        // only by wAx.
        this.state.wAJ = this.state.wCh ^ this.state.wAJ;
        this.state.wAJ = this.state.wAf | this.state.wAJ;
        this.state.wAJ = this.state.wBe ^ this.state.wAJ;
        this.state.wAJ &= this.state.wB;
        this.state.wAJ = this.state.wAx ^ this.state.wAJ;
        this.state.wS = this.state.wAJ ^ this.state.wS;
        // Terms of the new wS with wg, wC and wK: wAJ = wS & ~wg, wAx = wg & ~wS, wAZ = wS ^ wg,
        // wCg = wS & wg, wAp = wg | wS. Because wAx ^ (wAx & ~wC) is wAx & wC, wBe ends as wAx &
        // wC & ~wK.
        this.state.wAJ = this.state.wS & ~this.state.wg;
        this.state.wAx = this.state.wg & ~this.state.wS;
        this.state.wBe = this.state.wAx & ~this.state.wC;
        this.state.wBe = this.state.wAx ^ this.state.wBe;
        this.state.wBe &= ~this.state.wK;
        this.state.wAx &= ~this.state.wC;
        this.state.wAx = this.state.wAJ ^ this.state.wAx;
        // wCh and wAx both take wAx & ~wK; wCh is later xored with wAJ and wAx with wBh, so the
        // second word keeps them apart.
        this.state.wCh = this.state.wAx & ~this.state.wK;
        this.state.wAx &= ~this.state.wK;
        this.state.wAZ = this.state.wS ^ this.state.wg;
        this.state.wBw = this.state.wAZ & ~this.state.wC;
        this.state.wCg = this.state.wS & this.state.wg;
        // wBl = wg & ~wCg reduces to wg & ~wS; it updates wAt (wC | wK) and wBh (wC | wg) before
        // being reused for wC | wCg.
        this.state.wBl = this.state.wg & ~this.state.wCg;
        this.state.wAt = this.state.wBl ^ this.state.wAt;
        this.state.wBv = this.state.wC | this.state.wBl;
        this.state.wBv = this.state.wAJ ^ this.state.wBv;
        this.state.wBv ^= this.state.wK;
        this.state.wBh = this.state.wBl ^ this.state.wBh;
        this.state.wBE = this.state.wBh & ~this.state.wK;
        this.state.wAx = this.state.wBh ^ this.state.wAx;
        this.state.wn = this.state.wCg ^ this.state.wn;
        this.state.wCe = this.state.wn ^ this.state.wCe;
        this.state.wAO = this.state.wCg & ~this.state.wC;
        this.state.wAO &= ~this.state.wK;
        this.state.wAO = this.state.wBl ^ this.state.wAO;
        this.state.wBl = this.state.wC | this.state.wCg;
        // wBt = (wC | wAp) ^ wAp reduces to wC & ~wAp before the XOR with wK.
        this.state.wAp = this.state.wg | this.state.wS;
        this.state.wBk = this.state.wAp & ~this.state.wC;
        this.state.wBt = this.state.wC | this.state.wAp;
        this.state.wBt = this.state.wAp ^ this.state.wBt;
        this.state.wBt ^= this.state.wK;
        this.state.wAh = this.state.wC | this.state.wAp;
        this.state.wAh = this.state.wAJ ^ this.state.wAh;
        // This reads the wg | wK parked in wAu since wK was updated; the result stays in wAu until
        // it is gated by wAi.
        this.state.wAu = this.state.wAh ^ this.state.wAu;
        this.state.wAh = this.state.wAp & ~this.state.wC;
        this.state.wAh = this.state.wCg ^ this.state.wAh;
        this.state.wAh &= ~this.state.wK;
        // wAJ is reset to wAp & ~wg, which equals wS & ~wg; it is xored into wCh, wBw and wBk and
        // ORed with wC for wBh.
        this.state.wAJ = this.state.wAp & ~this.state.wg;
        this.state.wCh = this.state.wAJ ^ this.state.wCh;
        this.state.wBw = this.state.wAJ ^ this.state.wBw;
        this.state.wBy = this.state.wBw ^ this.state.wBy;
        this.state.wBw = this.state.wK & ~this.state.wBw;
        this.state.wBw = this.state.wBh ^ this.state.wBw;
        this.state.wBh = this.state.wC | this.state.wAJ;
        this.state.wBh = this.state.wCg ^ this.state.wBh;
        this.state.wBE = this.state.wBh ^ this.state.wBE;
        this.state.wBk = this.state.wAJ ^ this.state.wBk;
        this.state.wBk = this.state.wK | this.state.wBk;
        this.state.wBk = this.state.wn ^ this.state.wBk;
        this.state.wAp = this.state.wC | this.state.wAp;
        this.state.wAp = this.state.wAZ ^ this.state.wAp;
        this.state.wAh = this.state.wAp ^ this.state.wAh;
        // wW's old value, gated by wAA and xored with wAr, is ORed into wAI's old value, xored
        // with wBB and folded into wb.
        this.state.wW = this.state.wAA & this.state.wW;
        this.state.wW = this.state.wAr ^ this.state.wW;
        this.state.wAI = this.state.wW | this.state.wAI;
        this.state.wAI = this.state.wBB ^ this.state.wAI;
        this.state.wb = this.state.wAI ^ this.state.wb;
        // wBB = wr & ~wAI equals wr & ~wb here, so it ends as wH & (wz | (wr & ~wb)); wAv and wBD
        // then finish the masks prepared from wz and wr near the top.
        this.state.wAI = this.state.wr & this.state.wb;
        this.state.wBB = this.state.wr & ~this.state.wAI;
        this.state.wBB = this.state.wz | this.state.wBB;
        this.state.wBB = this.state.wH & this.state.wBB;
        this.state.wAv = this.state.wAI ^ this.state.wAv;
        this.state.wAv = this.state.wH & ~this.state.wAv;
        this.state.wBD = this.state.wAv ^ this.state.wBD;
        this.state.wBD = this.state.wAl | this.state.wBD;
        // wAI ^ (wAI & ~wz) is wAI & wz, so wAv becomes wr & wb & wz, and wAI and wAv take its
        // parts inside and outside wH.
        this.state.wAv = this.state.wAI & ~this.state.wz;
        this.state.wAv = this.state.wAI ^ this.state.wAv;
        this.state.wAI = this.state.wH & this.state.wAv;
        this.state.wAv = this.state.wH & ~this.state.wAv;
        // wAA = (wz | wW) ^ wW equals wz & ~wW, then wH & ~wAA keeps wH outside that.
        this.state.wW = this.state.wb ^ this.state.wr;
        this.state.wAr = this.state.wz | this.state.wW;
        this.state.wAA = this.state.wz | this.state.wW;
        this.state.wAA = this.state.wW ^ this.state.wAA;
        this.state.wAA = this.state.wH & ~this.state.wAA;
        // wAp = wW ^ (wW & ~wz) equals wW & wz and is xored into wAI and wBB.
        this.state.wAp = this.state.wW & ~this.state.wz;
        this.state.wAp = this.state.wW ^ this.state.wAp;
        this.state.wAI = this.state.wAp ^ this.state.wAI;
        this.state.wBB = this.state.wAp ^ this.state.wBB;
        this.state.wAH = this.state.wW ^ this.state.wAH;
        this.state.wAA = this.state.wAH ^ this.state.wAA;
        this.state.wAA = this.state.wj | this.state.wAA;
        this.state.wAA = this.state.wBB ^ this.state.wAA;
        this.state.wAA = this.state.wAl | this.state.wAA;
        this.state.wBB = this.state.wH & this.state.wAH;
        this.state.wAH &= ~this.state.wH;
        this.state.wW = this.state.wz | this.state.wW;
        this.state.wW = this.state.wb ^ this.state.wW;
        this.state.wAp = this.state.wb & ~this.state.wr;
        this.state.wAp ^= this.state.wz;
        this.state.wAH = this.state.wAp ^ this.state.wAH;
        this.state.wAZ = this.state.wz | this.state.wb;
        this.state.wAZ = this.state.wH & ~this.state.wAZ;
        this.state.wAZ = this.state.wW ^ this.state.wAZ;
        this.state.wAZ &= ~this.state.wj;
        // wW is wb | wr for wn, then (wb | wr) & ~wr, which is wb & ~wr, for wBB.
        this.state.wW = this.state.wb | this.state.wr;
        this.state.wn = this.state.wH & this.state.wW;
        this.state.wn = this.state.wAp ^ this.state.wn;
        this.state.wAZ = this.state.wn ^ this.state.wAZ;
        this.state.wW &= ~this.state.wr;
        this.state.wBB = this.state.wW ^ this.state.wBB;
        this.state.wBB = this.state.wj | this.state.wBB;
        this.state.wBB = this.state.wAI ^ this.state.wBB;
        this.state.wBB = this.state.wAl & this.state.wBB;
        // After wAi is updated, the wS/wg/wC terms are selected by it, as wAi & x or wAi & ~x
        // xored with a partner, some then gated by wAa.
        this.state.wAn = this.state.wb | this.state.wAn;
        this.state.wAn = this.state.wAT ^ this.state.wAn;
        this.state.wAi = this.state.wAn ^ this.state.wAi;
        this.state.wAn = this.state.wM | this.state.wAi;
        this.state.wBy = this.state.wAi & ~this.state.wBy;
        this.state.wBy = this.state.wAx ^ this.state.wBy;
        this.state.wAt = this.state.wAi & this.state.wAt;
        // wBe is read here before it is replaced by wAi & ~ww just below.
        this.state.wAt = this.state.wBe ^ this.state.wAt;
        this.state.wAt |= this.state.wAa;
        // wAx = ww | (wAi & ~ww) equals ww | wAi. Example: wAi=1100 and ww=1010 give wBe=0100 and
        // wAx=1110.
        this.state.wBe = this.state.wAi & ~this.state.ww;
        this.state.wAx = this.state.ww | this.state.wBe;
        this.state.wAQ = this.state.wAi & ~this.state.wAQ;
        this.state.wAQ = this.state.wBE ^ this.state.wAQ;
        this.state.wBl = this.state.wAi & ~this.state.wBl;
        this.state.wBl = this.state.wCh ^ this.state.wBl;
        this.state.wBl = this.state.wAa | this.state.wBl;
        this.state.wCh = this.state.ww | this.state.wAi;
        this.state.wAO = this.state.wAi & this.state.wAO;
        this.state.wAO = this.state.wBv ^ this.state.wAO;
        this.state.wAt = this.state.wAO ^ this.state.wAt;
        this.state.wd = this.state.wAt ^ this.state.wd;
        this.state.wAh = this.state.wAi & ~this.state.wAh;
        this.state.wAh = this.state.wBw ^ this.state.wAh;
        this.state.wBl = this.state.wAh ^ this.state.wBl;
        this.state.wBl ^= this.state.wr;
        // wBw = ww & ~wAi, so wAO = ww & ~wBw reduces to ww & wAi.
        this.state.wAh = this.state.wAi & this.state.ww;
        this.state.wBw = this.state.ww & ~this.state.wAi;
        this.state.wAt = this.state.wM & ~this.state.wBw;
        this.state.wAO = this.state.ww & ~this.state.wBw;
        // wAu is gated by wAi, xored with wBt, forced on by wAa and xored with wAQ into wx; wCe
        // follows a similar path into wf, except that wAa clears lanes instead of setting them.
        this.state.wAu = this.state.wAi & this.state.wAu;
        this.state.wAu = this.state.wBt ^ this.state.wAu;
        this.state.wAu = this.state.wAa | this.state.wAu;
        this.state.wAu = this.state.wAQ ^ this.state.wAu;
        this.state.wx = this.state.wAu ^ this.state.wx;
        this.state.wCe = this.state.wAi & this.state.wCe;
        this.state.wCe = this.state.wBk ^ this.state.wCe;
        this.state.wCe &= ~this.state.wAa;
        this.state.wCe = this.state.wBy ^ this.state.wCe;
        this.state.wf = this.state.wCe ^ this.state.wf;
        this.state.wCe = this.state.wAi ^ this.state.ww;
        // wBx's old value updates wk; wBx is then rebuilt as wr ^ (wb & ~wz) and as (wz | wb) ^
        // wb, which is wz & ~wb.
        this.state.wBx = this.state.wb | this.state.wBx;
        this.state.wBx = this.state.wAC ^ this.state.wBx;
        this.state.wk = this.state.wBx ^ this.state.wk;
        this.state.wBx = this.state.wb & ~this.state.wz;
        this.state.wBx = this.state.wr ^ this.state.wBx;
        this.state.wAv = this.state.wBx ^ this.state.wAv;
        this.state.wBx = this.state.wz | this.state.wb;
        this.state.wBx = this.state.wb ^ this.state.wBx;
        this.state.wAC = this.state.wH & ~this.state.wBx;
        this.state.wAC = this.state.wAr ^ this.state.wAC;
        this.state.wAC = this.state.wj | this.state.wAC;
        // After wi updates, each term prepared for it is taken in wi's lanes, combined with wAk
        // and xored with its partner, producing wP, wB, wF and wAG.
        this.state.wBH = this.state.wb | this.state.wBH;
        this.state.wBH = this.state.wBW ^ this.state.wBH;
        this.state.wi = this.state.wBH ^ this.state.wi;
        this.state.wBV = this.state.wi & this.state.wBV;
        this.state.wBV = this.state.wBm ^ this.state.wBV;
        this.state.wBV = this.state.wAk & this.state.wBV;
        this.state.wCb = this.state.wi & this.state.wCb;
        this.state.wCb = this.state.wAB ^ this.state.wCb;
        this.state.wCb |= this.state.wAk;
        this.state.wAy = this.state.wi & this.state.wAy;
        this.state.wAy = this.state.wBJ ^ this.state.wAy;
        this.state.wAy = this.state.wAk | this.state.wAy;
        this.state.wBq = this.state.wi & this.state.wBq;
        this.state.wBq = this.state.wAN ^ this.state.wBq;
        this.state.wBq &= ~this.state.wAk;
        this.state.wCf = this.state.wi & this.state.wCf;
        this.state.wCf = this.state.wBj ^ this.state.wCf;
        this.state.wAy = this.state.wCf ^ this.state.wAy;
        this.state.wP = this.state.wAy ^ this.state.wP;
        this.state.wCi = this.state.wi & ~this.state.wCi;
        this.state.wCi = this.state.wBM ^ this.state.wCi;
        this.state.wCb = this.state.wCi ^ this.state.wCb;
        this.state.wB = this.state.wCb ^ this.state.wB;
        // wf ^ (wf & ~wB) equals wf & wB. Example: wf=1100 and wB=1010 give 1000, with wBM=1110,
        // wAy=0110 and wCf=0100.
        this.state.wCb = this.state.wf & ~this.state.wB;
        this.state.wCb = this.state.wf ^ this.state.wCb;
        this.state.wBM = this.state.wB | this.state.wf;
        this.state.wAy = this.state.wf ^ this.state.wB;
        this.state.wCf = this.state.wf & ~this.state.wB;
        this.state.wBV = this.state.wCi ^ this.state.wBV;
        this.state.wF = this.state.wBV ^ this.state.wF;
        this.state.wBg = this.state.wi & this.state.wBg;
        this.state.wBg = this.state.wBU ^ this.state.wBg;
        this.state.wBq = this.state.wBg ^ this.state.wBq;
        this.state.wAG = this.state.wBq ^ this.state.wAG;
        this.state.wBq = this.state.wf | this.state.wAG;
        this.state.wBg = this.state.wf & ~this.state.wAG;
        // wCi = wAg | (wI & ~wAg) equals wAg | wI, and wBJ = wAg & ~(wAg & ~wI) equals wAg & wI.
        this.state.wAm &= ~this.state.wb;
        this.state.wAm = this.state.wBP ^ this.state.wAm;
        this.state.wAg = this.state.wAm ^ this.state.wAg;
        this.state.wAm = this.state.wQ & this.state.wAg;
        this.state.wBP = this.state.wI ^ this.state.wAg;
        this.state.wBU = this.state.wQ & this.state.wBP;
        this.state.wBV = this.state.wI & ~this.state.wAg;
        this.state.wCi = this.state.wAg | this.state.wBV;
        this.state.wBj = this.state.wI | this.state.wAg;
        this.state.wAN = this.state.wAg & ~this.state.wI;
        this.state.wBJ = this.state.wAg & ~this.state.wAN;
        this.state.wAB = this.state.wY & ~this.state.wAN;
        // Once wO is updated, it selects among the words finished earlier: wO & ~x xored with a
        // partner updates wp and wL and, after XOR with wb, gives wAL, while wO & wAP goes into
        // wt.
        this.state.wBm = this.state.wb & ~this.state.wz;
        this.state.wBH = this.state.wBm & ~this.state.wH;
        this.state.wBH = this.state.wj | this.state.wBH;
        this.state.wBH = this.state.wAH ^ this.state.wBH;
        this.state.wBD = this.state.wBH ^ this.state.wBD;
        this.state.wO = this.state.wBD ^ this.state.wO;
        this.state.wBK = this.state.wO & ~this.state.wBK;
        this.state.wBK = this.state.wBG ^ this.state.wBK;
        this.state.wp = this.state.wBK ^ this.state.wp;
        this.state.wBK = this.state.wp & ~this.state.wx;
        this.state.wBG = this.state.wF | this.state.wp;
        this.state.wBD = this.state.wp & this.state.wx;
        this.state.wAL = this.state.wO & ~this.state.wAL;
        this.state.wAL = this.state.wCc ^ this.state.wAL;
        this.state.wAL ^= this.state.wb;
        this.state.wCc = this.state.wAL & this.state.wBl;
        this.state.wAR = this.state.wO & ~this.state.wAR;
        this.state.wAR = this.state.wBd ^ this.state.wAR;
        this.state.wL = this.state.wAR ^ this.state.wL;
        this.state.wAR = this.state.wL & ~this.state.wf;
        this.state.wBd = this.state.wf | this.state.wL;
        this.state.wAP = this.state.wO & this.state.wAP;
        this.state.wAP = this.state.wCd ^ this.state.wAP;
        this.state.wt = this.state.wAP ^ this.state.wt;
        this.state.wAP = this.state.wt & ~this.state.wB;
        this.state.wCd = this.state.wB | this.state.wt;
        // In lanes where wj is 1, the OR sets wBm, so after the XOR it holds the inverse of wAv's
        // bit before joining wBB and wA.
        this.state.wBm = this.state.wH & this.state.wBm;
        this.state.wBm = this.state.wBx ^ this.state.wBm;
        this.state.wBm = this.state.wj | this.state.wBm;
        this.state.wBm = this.state.wAv ^ this.state.wBm;
        this.state.wBB = this.state.wBm ^ this.state.wBB;
        this.state.wA = this.state.wBB ^ this.state.wA;
        // wBj here is wI | wAg, so wBB = wQ & wA & ~(wI | wAg) before wBj is xored with wA.
        this.state.wBB = this.state.wA & ~this.state.wBj;
        this.state.wBB = this.state.wQ & this.state.wBB;
        this.state.wAv = this.state.wA & ~this.state.wAg;
        this.state.wAv = this.state.wQ | this.state.wAv;
        this.state.wBj ^= this.state.wA;
        this.state.wBB = this.state.wBj ^ this.state.wBB;
        this.state.wBx = this.state.wA & this.state.wI;
        this.state.wBx = this.state.wAg ^ this.state.wBx;
        this.state.wBx = this.state.wQ & this.state.wBx;
        this.state.wBH = this.state.wA & ~this.state.wAN;
        this.state.wBH = this.state.wBV ^ this.state.wBH;
        this.state.wAH = this.state.wQ & this.state.wBH;
        this.state.wAH = this.state.wBJ ^ this.state.wAH;
        this.state.wBW = this.state.wA & this.state.wCi;
        this.state.wBW = this.state.wI ^ this.state.wBW;
        this.state.wAm = this.state.wBW ^ this.state.wAm;
        this.state.wAm = this.state.wY & this.state.wAm;
        // wBW = (wc | wBF | wA) ^ wA equals (wc | wBF) & ~wA. Example: wc=0001, wBF=1010 and
        // wA=1100 give 1111, then 0011.
        this.state.wBW = this.state.wBF | this.state.wA;
        this.state.wAr = this.state.wc | this.state.wBW;
        this.state.wBW = this.state.wc | this.state.wBW;
        this.state.wBW = this.state.wA ^ this.state.wBW;
        this.state.wBy = this.state.wA & ~this.state.wI;
        this.state.wBy = this.state.wBP ^ this.state.wBy;
        this.state.wBk = this.state.wQ & this.state.wBy;
        this.state.wBy &= ~this.state.wQ;
        this.state.wAu = this.state.wA & ~this.state.wBJ;
        this.state.wAu = this.state.wAg ^ this.state.wAu;
        // wAQ = wA & wBF seeds wBt, wBv and wBE; wBE is finished by ORing with wBb, so every wBb
        // lane is 1 there.
        this.state.wAQ = this.state.wA & this.state.wBF;
        this.state.wBt = this.state.wAQ & ~this.state.wI;
        this.state.wBt = this.state.wBo ^ this.state.wBt;
        this.state.wBt &= ~this.state.wBb;
        this.state.wBv = this.state.wAQ & ~this.state.wc;
        this.state.wBE = this.state.wAQ ^ this.state.wc;
        this.state.wBE |= this.state.wI;
        this.state.wBE = this.state.wAQ ^ this.state.wBE;
        this.state.wBE = this.state.wBb | this.state.wBE;
        this.state.wAT = this.state.wA & ~this.state.wAN;
        this.state.wAT = this.state.wAN ^ this.state.wAT;
        this.state.wAT &= ~this.state.wQ;
        this.state.wAT = this.state.wBH ^ this.state.wAT;
        this.state.wAB = this.state.wAT ^ this.state.wAB;
        this.state.wAT = this.state.wBF ^ this.state.wA;
        this.state.wAr = this.state.wAT ^ this.state.wAr;
        this.state.wBH = this.state.wI & this.state.wAr;
        this.state.wBH = this.state.wBb | this.state.wBH;
        this.state.wAr = this.state.wI & ~this.state.wAr;
        this.state.wAI = this.state.wc | this.state.wAT;
        this.state.wW = this.state.wAI | this.state.wI;
        this.state.wW = this.state.wBW ^ this.state.wW;
        this.state.wBE = this.state.wW ^ this.state.wBE;
        this.state.wBE = this.state.wk & this.state.wBE;
        this.state.wAI &= ~this.state.wI;
        // wW is rebuilt as wc | (wA & ~(wA & ~wBF)), that is wc | (wA & wBF), before further XORs.
        this.state.wW = this.state.wA & ~this.state.wBF;
        this.state.wAS = this.state.wW ^ this.state.wAS;
        this.state.wAS &= ~this.state.wBb;
        this.state.wBW = this.state.wW ^ this.state.wc;
        this.state.wW = this.state.wA & ~this.state.wW;
        this.state.wW = this.state.wc | this.state.wW;
        this.state.wW = this.state.wAQ ^ this.state.wW;
        this.state.wW = this.state.wI & ~this.state.wW;
        this.state.wW = this.state.wAT ^ this.state.wW;
        // wAN ^ (wA & wAN) leaves wAN & ~wA, which goes through wQ into wAm.
        this.state.wn = this.state.wA & this.state.wAN;
        this.state.wn = this.state.wAN ^ this.state.wn;
        this.state.wn = this.state.wQ & ~this.state.wn;
        this.state.wn = this.state.wBj ^ this.state.wn;
        this.state.wAm = this.state.wn ^ this.state.wAm;
        this.state.wn = this.state.wA & ~this.state.wI;
        this.state.wn = this.state.wAg ^ this.state.wn;
        this.state.wBy = this.state.wn ^ this.state.wBy;
        this.state.wBy = this.state.wY & ~this.state.wBy;
        this.state.wBj = this.state.wQ & ~this.state.wn;
        this.state.wBj = this.state.wAu ^ this.state.wBj;
        this.state.wBj = this.state.wY & this.state.wBj;
        // wBP ^ (wA & ~wBP) equals wBP | wA; through wBU, gated by wY and forced on by we, it
        // reaches wh.
        this.state.wAu = this.state.wA & ~this.state.wBP;
        this.state.wAu = this.state.wBP ^ this.state.wAu;
        this.state.wBU = this.state.wAu ^ this.state.wBU;
        this.state.wBU = this.state.wY & ~this.state.wBU;
        this.state.wBU = this.state.wAH ^ this.state.wBU;
        this.state.wBU = this.state.we | this.state.wBU;
        this.state.wAu = this.state.wQ & ~this.state.wAu;
        this.state.wAH = this.state.wA & ~this.state.wBV;
        this.state.wAH = this.state.wBP ^ this.state.wAH;
        this.state.wAH = this.state.wQ | this.state.wAH;
        this.state.wAH = this.state.wn ^ this.state.wAH;
        this.state.wBj = this.state.wAH ^ this.state.wBj;
        this.state.wBU = this.state.wBj ^ this.state.wBU;
        this.state.wh = this.state.wBU ^ this.state.wh;
        this.state.wBG = this.state.wh & this.state.wBG;
        // wBJ = wBU ^ (wQ & ~wBU) equals wBU | wQ.
        this.state.wBU = this.state.wA & ~this.state.wI;
        this.state.wBU = this.state.wBJ ^ this.state.wBU;
        this.state.wBJ = this.state.wQ & ~this.state.wBU;
        this.state.wBJ = this.state.wBU ^ this.state.wBJ;
        this.state.wBU = this.state.wA & this.state.wAg;
        this.state.wBU = this.state.wBP ^ this.state.wBU;
        this.state.wBP = this.state.wQ & this.state.wBU;
        this.state.wBP = this.state.wI ^ this.state.wBP;
        this.state.wBP = this.state.wY & this.state.wBP;
        this.state.wBP = this.state.wBx ^ this.state.wBP;
        this.state.wBP = this.state.we | this.state.wBP;
        this.state.wAv = this.state.wBU ^ this.state.wAv;
        this.state.wBy = this.state.wAv ^ this.state.wBy;
        this.state.wBP = this.state.wBy ^ this.state.wBP;
        this.state.wv = this.state.wBP ^ this.state.wv;
        // wBy = wL & ~(wL & ~wv) equals wL & wv. Example: wL=1100 and wv=1010 give wBP=0100 and
        // wBy=1000.
        this.state.wBP = this.state.wL & ~this.state.wv;
        this.state.wBy = this.state.wL & ~this.state.wBP;
        this.state.wBd = this.state.wBP ^ this.state.wBd;
        this.state.wBd &= ~this.state.wAG;
        this.state.wBd = this.state.wv ^ this.state.wBd;
        this.state.wAv = this.state.wf | this.state.wBP;
        this.state.wAv = this.state.wL ^ this.state.wAv;
        this.state.wAv = this.state.wAG | this.state.wAv;
        this.state.wBU = this.state.wf | this.state.wBP;
        this.state.wBx = this.state.wBP & ~this.state.wf;
        this.state.wBj = this.state.wv & ~this.state.wL;
        this.state.wAH = this.state.wf | this.state.wBj;
        this.state.wn = this.state.wf | this.state.wBj;
        this.state.wn = this.state.wBy ^ this.state.wn;
        this.state.wBy = this.state.wL | this.state.wBj;
        this.state.wAH = this.state.wBy ^ this.state.wAH;
        this.state.wAH = this.state.wAG | this.state.wAH;
        this.state.wBy &= ~this.state.wf;
        this.state.wBy = this.state.wv ^ this.state.wBy;
        this.state.wAH = this.state.wBy ^ this.state.wAH;
        this.state.wBj &= ~this.state.wf;
        this.state.wBj = this.state.wBP ^ this.state.wBj;
        this.state.wBg = this.state.wBj ^ this.state.wBg;
        // wAR, holding wL & ~wf, is xored with wL | wv and picked up by wBj and wAv before being
        // reused as wv ^ wf.
        this.state.wBj = this.state.wL | this.state.wv;
        this.state.wAR = this.state.wBj ^ this.state.wAR;
        this.state.wBj = this.state.wAG & ~this.state.wAR;
        this.state.wBj = this.state.wv ^ this.state.wBj;
        this.state.wAv = this.state.wAR ^ this.state.wAv;
        this.state.wAR = this.state.wv ^ this.state.wf;
        this.state.wBP = this.state.wAR | this.state.wAG;
        this.state.wBP = this.state.wBx ^ this.state.wBP;
        this.state.wAR |= this.state.wAG;
        this.state.wAR = this.state.wn ^ this.state.wAR;
        this.state.wn = this.state.wv ^ this.state.wL;
        this.state.wBU = this.state.wn ^ this.state.wBU;
        this.state.wBq = this.state.wBU ^ this.state.wBq;
        this.state.wBU = this.state.wA & this.state.wCi;
        this.state.wAu = this.state.wBU ^ this.state.wAu;
        this.state.wAu = this.state.wY & this.state.wAu;
        this.state.wAu = this.state.wBB ^ this.state.wAu;
        this.state.wAu &= ~this.state.we;
        this.state.wAu = this.state.wAB ^ this.state.wAu;
        this.state.wAf = this.state.wAu ^ this.state.wAf;
        // From the new wAf: wAu and wAB are wAf & ~wP, and wBB, wBU and wBy are wAf & wP. Example:
        // wAf=1100, wP=1010 and wd=1111 give 0100, 1000, wn=1100 and wBx=0110.
        this.state.wAu = this.state.wAf & ~this.state.wP;
        this.state.wAB = this.state.wAf & ~this.state.wP;
        this.state.wBB = this.state.wAf & this.state.wP;
        this.state.wBU = this.state.wAf & this.state.wP;
        this.state.wn = this.state.wAf & this.state.wd;
        this.state.wBx = this.state.wP ^ this.state.wAf;
        this.state.wBx = this.state.wd & this.state.wBx;
        this.state.wBy = this.state.wAf & this.state.wP;
        this.state.wCi = this.state.wA & this.state.wCi;
        this.state.wCi = this.state.wBV ^ this.state.wCi;
        this.state.wBk = this.state.wCi ^ this.state.wBk;
        this.state.wBk = this.state.wY & ~this.state.wBk;
        this.state.wBk = this.state.wBJ ^ this.state.wBk;
        this.state.wBk &= ~this.state.we;
        this.state.wBk = this.state.wAm ^ this.state.wBk;
        this.state.wV = this.state.wBk ^ this.state.wV;
        // wAm = (wBF & ~wA) | wA equals wBF | wA, so wBJ equals wBF where wc is 1 and wA & ~wBF
        // where it is 0.
        this.state.wBk = this.state.wBF & ~this.state.wA;
        this.state.wAm = this.state.wBk | this.state.wA;
        this.state.wBJ = this.state.wAm & ~this.state.wc;
        this.state.wBJ = this.state.wBF ^ this.state.wBJ;
        this.state.wAI = this.state.wBJ ^ this.state.wAI;
        this.state.wBH = this.state.wAI ^ this.state.wBH;
        this.state.wBE = this.state.wBH ^ this.state.wBE;
        this.state.wBE ^= this.state.wz;
        // wBH and wCi both equal wBl | wBE; wAI and wBV both equal wBE & ~wBl.
        this.state.wBH = this.state.wBl | this.state.wBE;
        this.state.wAI = this.state.wBE & ~this.state.wBl;
        this.state.wCi = this.state.wBl | this.state.wBE;
        this.state.wBV = this.state.wBE & ~this.state.wBl;
        this.state.wAr = this.state.wBJ ^ this.state.wAr;
        this.state.wAm &= ~this.state.wc;
        this.state.wAm &= ~this.state.wI;
        this.state.wAm = this.state.wBv ^ this.state.wAm;
        this.state.wAm = this.state.wk & ~this.state.wAm;
        this.state.wBL = this.state.wBk ^ this.state.wBL;
        this.state.wBL |= this.state.wI;
        this.state.wBL = this.state.wc ^ this.state.wBL;
        this.state.wBL = this.state.wBb | this.state.wBL;
        this.state.wBv = this.state.wc | this.state.wBk;
        this.state.wBv = this.state.wBF ^ this.state.wBv;
        this.state.wAN = this.state.wI & this.state.wBv;
        this.state.wAN = this.state.wBW ^ this.state.wAN;
        this.state.wAN &= ~this.state.wBb;
        this.state.wAN = this.state.wW ^ this.state.wAN;
        this.state.wBv &= ~this.state.wI;
        this.state.wBv = this.state.wAT ^ this.state.wBv;
        this.state.wBL = this.state.wBv ^ this.state.wBL;
        this.state.wBv = this.state.wBk & ~this.state.wc;
        this.state.wBv = this.state.wBk ^ this.state.wBv;
        this.state.wBv = this.state.wI & this.state.wBv;
        this.state.wBv = this.state.wBo ^ this.state.wBv;
        this.state.wBt = this.state.wBv ^ this.state.wBt;
        this.state.wBt = this.state.wk & ~this.state.wBt;
        this.state.wBt = this.state.wAN ^ this.state.wBt;
        this.state.wN = this.state.wBt ^ this.state.wN;
        // wBt and wBv both equal wN & ~wF, and wBo and wW both equal wN & wF. Example: wN=1100 and
        // wF=1010 give 0100, wAN=0110 and 1000.
        this.state.wBt = this.state.wN & ~this.state.wF;
        this.state.wAN = this.state.wF ^ this.state.wN;
        this.state.wBv = this.state.wN & ~this.state.wF;
        this.state.wBo = this.state.wN & this.state.wF;
        this.state.wW = this.state.wN & this.state.wF;
        this.state.wAp = this.state.wc | this.state.wBk;
        this.state.wAp = this.state.wAT ^ this.state.wAp;
    }

    /**
     * Delegates to the private constructor, so this round works on the very state object the
     * caller supplies.
     */
    BitsliceRound(BitsliceState state, byte marker) {
        this(state);
    }
}
